package beltavia.system;

/**
 * Seiten-Dialog eines Clients: eine Liste der Objekte im Kontroll-Panel, eine Seite je Objekt.
 * Die Logik steht in MsPageFrame.
 */
public class MsSingleClientPageFrame extends MsPageFrame {

	public MsSingleClientPageFrame() {
		super();
	}

	public MsSingleClientPageFrame(String title) {
		super(title);
	}

	public MsSingleClientPageFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}
}
