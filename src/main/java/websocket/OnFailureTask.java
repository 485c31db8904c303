/*
 * Logs a websocket failure, then closes the outer connection through WebSocketConnection.onClosed,
 * the same path as a normal close.
 */
package websocket;

import socket.WebSocketException;

public class OnFailureTask implements Runnable
{
    public final WebSocketConnection.Client connection;
    public final WebSocketException               error;

    public OnFailureTask(WebSocketConnection.Client connection, final WebSocketException error)
    {
        this.connection = connection;
        this.error = error;
    }

    @Override
    public void run()
    {
        // A cause of EOFException is logged as reaching end of stream without the exception
        // attached; any other error is logged along with it.
        if ((this.error.getCause() != null) && (this.error.getCause() instanceof java.io.EOFException))
        {
            this.connection.outer.logger.debug("WebSocket reached EOF.", null);
        }
        else
        {
            this.connection.outer.logger.debug("WebSocket error.", this.error);
        }
        WebSocketConnection.onClosed(this.connection.outer);
    }
}
