package unnamed;

import java.util.Map;

/**
 * River launch step 3: marks a game as starting (GameStartState.gameStarting; GameStartTask clears it
 * when it hands the game over) and passes the params on. CHOICE: this is the step that sets the flag
 * the last step clears; nothing else in the chain does.
 */
final class StepThree extends LaunchStep {

    @Override
    public void start(Map<String, ? extends Object> params) {
        super.start(params);
        GameStartState.setGameStarting(true);
        execute(getParams());
    }
}
