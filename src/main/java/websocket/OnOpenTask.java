/*
 * Marks the outer connection open: it cancels the pending connect timeout with cancel(false), sets
 * opened, logs at debug level and resets the keep-alive timer.
 */
package websocket;

public class OnOpenTask implements Runnable
{
    public final WebSocketConnection.Client connection;

    public OnOpenTask(WebSocketConnection.Client connection)
    {
        this.connection = connection;
    }

    @Override
    public void run()
    {
        connection.outer.connectTimeout.cancel(false);
        connection.outer.opened = true;

        if (connection.outer.logger.isDebugEnabled())
        {
            connection.outer.logger.debug("websocket opened", null);
        }

        connection.outer.resetKeepAlive();
    }
}
