package messaging;

import java.util.Map;

public interface MessageListener {
    void onMessage(int requestCode, Map<String, Object> data);
}
