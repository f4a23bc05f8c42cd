package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Parameter panel for bulk entry of blankets: a format list plus a button to create a new format.
 */
public class GummituchMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel {

	protected MsDropDownList format;
	protected MsButton neu;

	/**
	 * Default- und uninitialisierter Konstruktor
	 *  
	 */
	public GummituchMasseneingabeParameterPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor im Frame mit automatischem Aufruf des Hinzufügens der benötigten Komponenten
	 */
	public GummituchMasseneingabeParameterPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Methode io initialisieren des Panels. 
	 */
	public void fillWith(ParameterHashtable data) {

		// The list contents must be set before the selection, because the selected id has to be
		// among the entries.
		format.contents(data.getNamedObjectIds("formaten"));
		// The selection uses key "Format" and the list uses "formaten"; only the format id is
		// stored back.
		format.setValue(data.getNamedObjectId("Format"));
	}

	/**
	 * Methode gibt Beschreibung der fuer das Panel benoetigten Daten zurueck
	 */
	public String[] getFillDataDescription() {
		// Also describes the list "formaten", which the panel only needs for loading and does not
		// store.
		return new String[] { "NamedObjectId", "format", "NamedObjectIds", "formaten" };
	}

	/**
	 * Methode gibt alle in den Komponenten enthaltenen Daten zurueck
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putNamedObjectId("format", format.getValue());
		return result;
	}

	/**
	 * Methode gibt Beschreibung der vonde Panel gespeicherten Daten zurueck
	 */
	public String[] getStoreDataDescription() {
		return new String[] { "NamedObjectId", "format" };
	}

	/**
	 * Methode zum Hinzufügen aller Komponenten des Panels und deren Anordnung
	 */
	public void initComponents() {

		this.setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100 , 150 , 100 , 100 , 100 , 100});
		format = newDropDownList("Format");
		// This button has no column and row arguments, unlike the frame buttons.
		neu = newButton("neu", "neuesFormat");
		// Called after both components exist, because fillWith uses format.
		fill();
	}

	/**
	 * Methode om Anzeige des Panels als einzelnes Panel zu testen
	 * 
	 * @param args (nicht benutzt)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		GummituchMasseneingabeParameterPanelGenerated panel =
			new GummituchMasseneingabeParameterPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
