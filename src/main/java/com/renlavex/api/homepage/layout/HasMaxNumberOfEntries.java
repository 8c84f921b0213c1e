/*
 * Getter and setter for a component's maximum entry count.
 */
package com.renlavex.api.homepage.layout;

public interface HasMaxNumberOfEntries
{
        public abstract int getMaxNumberOfEntries();

        public abstract void setMaxNumberOfEntries(int newMaxNumberOfEntries);
}
