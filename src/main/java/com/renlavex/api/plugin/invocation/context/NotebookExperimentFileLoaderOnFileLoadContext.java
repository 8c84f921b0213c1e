/*
 * Gives file loader plugins the loaded file's extension and bytes, both read from the context's
 * data record as the user returned by getUser().
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasNotebookExperiment;
import com.renlavex.api.util.ServerException;

import java.rmi.RemoteException;

public interface NotebookExperimentFileLoaderOnFileLoadContext extends HasDataRecord, HasNotebookExperiment, VeloxServerPluginContext {

    default public String getAttachmentExtensionType() throws NotFound, RemoteException {
        
        // The cast assumes the FilePath field holds a String; a null or empty path yields an empty
        // extension.
        String filePath = (String) getDataRecord().getDataField("FilePath", getUser());
        if (filePath == null || "".equals(filePath)) {
            // FilePath field is not set yet
            return "";
        }
        // Only the last period counts, so "a.b.csv" yields "csv" rather than "b.csv".
        int index = filePath.lastIndexOf('.');
        // For example "report.csv" has its last period at 6, giving "csv", while "notes." and
        // "readme" both give an empty string.
        if (index == -1 || index == filePath.length() - 1) {
            // No period in filePath or filePath ends with '.'
            return "";
        }
        
        return filePath.substring(index + 1);
    }

    default public byte[] getAttachmentData() throws ServerException, RemoteException {
        // Reads the attachment bytes through the data record as the context's user.
        return getDataRecord().getAttachmentData(getUser());
    }
}
