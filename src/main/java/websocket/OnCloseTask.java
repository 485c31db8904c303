/*
 * Logs the close at debug level and hands the outer connection to WebSocketConnection.onClosed,
 * the same end point OnFailureTask uses.
 */
package websocket;

public class OnCloseTask implements Runnable
{
    public final WebSocketConnection.Client connection;

    public OnCloseTask(WebSocketConnection.Client connection)
    {
        this.connection = connection;
    }

    @Override
    public void run()
    {
        if (connection.outer.logger.isDebugEnabled())
        {
            connection.outer.logger.debug("closed", null);
        }

        WebSocketConnection.onClosed(connection.outer);
    }
}
