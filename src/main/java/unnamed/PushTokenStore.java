package unnamed;

public class PushTokenStore implements  TaskCallback{
    @StoredField
    private String pushToken = "";

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
