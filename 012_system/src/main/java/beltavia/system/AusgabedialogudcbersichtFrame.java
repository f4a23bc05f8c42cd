package beltavia.system;

/**
 * Ausgabedialog der Übersichten und Listen (aus den TableData-Dialogen).
 */
public class AusgabedialogudcbersichtFrame extends AusgabedialogFrame {

	public AusgabedialogudcbersichtFrame() {
		super();
	}

	public AusgabedialogudcbersichtFrame(String title) {
		super(title);
	}

	public AusgabedialogudcbersichtFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}
}
