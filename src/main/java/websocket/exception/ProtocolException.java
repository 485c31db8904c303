/*
 * A BaseException subtype for protocol errors that carries only a message.
 */
package websocket.exception;

import common.BaseException;

public class ProtocolException extends BaseException
{

    public ProtocolException(String msg)
    {
        super(msg);
    }
}
