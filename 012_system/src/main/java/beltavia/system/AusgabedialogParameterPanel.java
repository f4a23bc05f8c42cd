/*
 * Output options panel: fillWith loads the printer and format lists the PrintEngine delivered into
 * the drop-down lists and sets the check boxes and e-mail fields, and getInput reads the same
 * controls back under the keys of getStoreDataDescription for the print job. The two descriptions
 * use different key sets; fillWith reads alleDrucker, ausgabeFormate and the chosen values, while
 * getInput writes only the chosen values and flags.
 */
package beltavia.system;

/**
 * Parameter einer Ausgabe: Drucker, Format, Ausgabeart (Druck, HTML, E-Mail) und E-Mail-Angaben.
 * Die Listen kommen von der PrintEngine ("getPrinters": alleDrucker, ausgabeFormate, ...).
 */
public class AusgabedialogParameterPanel extends MsPanel {

	protected MsDropDownList drucker;
	protected MsDropDownList ausgabeformat;
	protected MsCheckBox druckAusgabe;
	protected MsCheckBox htmlAusgabe;
	protected MsCheckBox eMailAusgabe;
	protected MsTextField eMailAdresse;
	protected MsTextField subject;

	public AusgabedialogParameterPanel() {
		super();
	}

	public AusgabedialogParameterPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 200);
		// Controls exist only when this constructor runs initComponents; the no-argument
		// constructor leaves every control null, and fillWith or getInput would then fail.
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("Ausgabe");
		setColumnPixelWidth(new int[] { 100, 260, 100, 100, 100, 100 });
		drucker = newDropDownList("Drucker");
		ausgabeformat = newDropDownList("Format");
		druckAusgabe = newCheckBox("drucken / anzeigen");
		htmlAusgabe = newCheckBox("als HTML anzeigen");
		eMailAusgabe = newCheckBox("als E-Mail senden");
		eMailAdresse = newText("E-Mail an");
		subject = newText("Betreff");
		fill();
	}

	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectIds", "alleDrucker", "NamedObjectId", "drucker",
			"NamedObjectIds", "ausgabeFormate", "NamedObjectId", "ausgabeFormat",
			"String", "email", "String", "eMailAdresse", "String", "subject" };
	}

	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "drucker", "NamedObjectId", "ausgabeformat",
			"Boolean", "druckAusgabe", "Boolean", "htmlAusgabe", "Boolean", "eMailAusgabe", "Boolean", "xmlAusgabe",
			"String", "eMailAdresse", "String", "subject" };
	}

	public void fillWith(ParameterHashtable data) {
		drucker.contents(MsFrame.namedObjectIds(data, "alleDrucker"));
		drucker.setValue(MsFrame.namedObjectId(data, "drucker"));
		ausgabeformat.contents(MsFrame.namedObjectIds(data, "ausgabeFormate"));
		ausgabeformat.setValue(MsFrame.namedObjectId(data, "ausgabeFormat"));
		boolean html = MsFrame.queryBoolean(data, "htmlAusgabe");
		boolean email = MsFrame.queryBoolean(data, "eMailAusgabe");
		// Printing is checked when the data asks for it or when neither HTML nor e-mail is set, so
		// with all three flags false the dialog still prints.
		druckAusgabe.setValue(MsFrame.queryBoolean(data, "druckAusgabe") || !(html || email));
		htmlAusgabe.setValue(html);
		eMailAusgabe.setValue(email);
		eMailAdresse.setValue(MsFrame.text(data, "eMailAdresse"));
		subject.setValue(MsFrame.text(data, "subject"));
	}

	public ParameterHashtable getInput() {
		// Built on the store description so the job parameters carry exactly the declared keys and
		// types.
		ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
		input.putNamedObjectId("drucker", drucker.getValue());
		input.putNamedObjectId("ausgabeformat", ausgabeformat.getValue());
		input.putBoolean("druckAusgabe", druckAusgabe.getValue());
		input.putBoolean("htmlAusgabe", htmlAusgabe.getValue());
		input.putBoolean("eMailAusgabe", eMailAusgabe.getValue());
		// No control sets XML output, so it is always sent as false.
		input.putBoolean("xmlAusgabe", false);
		input.putString("eMailAdresse", eMailAdresse.getValue());
		input.putString("subject", subject.getValue());
		return input;
	}
}
