/*
 * Handles one incoming websocket message on the connection reached through the Client's outer
 * reference: a closed connection drops it, while an open one refreshes the keep-alive and either
 * reads the message as a frame count or appends it as frame data.
 */
package websocket;

public class MessageTask implements Runnable
{
    public final WebSocketConnection.Client connection;
    public final String            message;

    public MessageTask(WebSocketConnection.Client connection, final String message)
    {
        this.connection = connection;
        this.message = message;
    }

    @Override
    public void run()
    {
        WebSocketConnection connection = this.connection.outer;

        if (connection.closed)
        {
            return;
        }
        connection.resetKeepAlive();

        // With no frame buffer in progress the message first sets up framing; with one, it goes
        // straight to appendFrame.
        if (connection.frameBuffer == null)
        {
            String message = this.message;

            // a short numeric message announces how many frames follow
            if (message.length() <= 6)
            {
                try
                {
                    // Example: "3" calls handleFrameCount(3) and is consumed, "0" or "-2" is
                    // consumed with no call, and "ab" fails to parse, so it is handled as a
                    // one-frame message and appended.
                    int frameCount = Integer.parseInt(message);

                    if (frameCount > 0)
                    {
                        connection.handleFrameCount(frameCount);
                    }
                    message = null;
                }
                catch (final NumberFormatException e)
                {
                    connection.handleFrameCount(1);
                }
            }
            else
            {
                // A message over six characters is always handled as a single frame, even if it is
                // numeric.
                connection.handleFrameCount(1);
            }
            if (message == null)
            {
                return;
            }
        }
        connection.appendFrame(message);
    }
}
