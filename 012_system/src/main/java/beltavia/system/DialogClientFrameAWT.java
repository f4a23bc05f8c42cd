package beltavia.system;

/**
 * Protokollfenster des DialogManagers: Taste "Info" zeigt die offenen Dialoge,
 * "Dialogbaum" öffnet den Dialogbaum.
 */
public class DialogClientFrameAWT extends ClientFrameAWT {

	public DialogClientFrameAWT() {
		super();
	}

	public DialogClientFrameAWT(DialogManager manager) {
		super(manager);
		addButton("Info");
		addButton("Dialogbaum");
	}

	public DialogManager getDialogManager() { return (DialogManager) client; }

	public void press(String pressed) {
		if (pressed.equals("Info")) getDialogManager().infoOn(this);
		else if (pressed.equals("Dialogbaum")) getDialogManager().showDialogTree();
		else super.press(pressed);
	}
}
