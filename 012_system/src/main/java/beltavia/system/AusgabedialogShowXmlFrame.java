package beltavia.system;

/**
 * Ausgabedialog, der die Daten des Druckauftrags als XML zeigt (Kontrolle eines Objektbaums).
 */
public class AusgabedialogShowXmlFrame extends AusgabedialogFrame {

	public AusgabedialogShowXmlFrame() {
		super();
		setTitle();
	}

	public AusgabedialogShowXmlFrame(String title) {
		super(title);
	}

	public AusgabedialogShowXmlFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}

	public void setTitle() {
		title = "Ausgabe als XML";
	}

	/** die PrintEngine liefert das XML des Auftrags statt eines Dokuments */
	public ParameterHashtable getPrintJobParameter() {
		ParameterHashtable par = super.getPrintJobParameter();
		par.putBoolean("xmlAusgabe", true);
		return par;
	}
}
