package unnamed;

/**
 * Where the login flow goes after a login result: 1 complete the user info, 2 show the login
 * dialog, 3 log in again; 0 (the start state) completes the login.
 */
public class LoginStateMachine {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
