package com.renlavex.api.systemlogging;

/**
 This interface is implemented by discrete Velox objects (like {@code User} and {@code Shipment})
 that can be referenced by the log of the {@code SystemLogManager}.

 Objects that implement both the Velox API {@code DiscreteSystemObject} and {@code SysLogObjectMatching}
 will be defined in the system log data dictionary.

 The ability to log changes to some Velox objects is hard-coded through notifications between objects,
 usually by the object's manager.
 Other objects that can just be inspected when they are being updated can just implement this interface.
 The {@code SerialPerformanceMetric} for example.

 @param <T> The class to compare this object to.
 */
public interface SysLogObjectMatching<T> {

    /**
     Indicate whether this system object matches the specified System Log object.
     For example, {@code Shipment} implements this interface and matches {@code SLShipment}.

     @param systemLogObject The system log object to match.

     @return {@code true} if this system object matches the specified System Log object, else {@code false}.
     */
    boolean isMatchingObject(T systemLogObject);

    /**
     Get the ID of this object as it is recorded in the system log.

     @return The ID of this object as it is recorded in the system log.
     */
    String getSystemObjectLogId();
}
