package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapiersorteBogenpapierePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/** Panel mit den Attributen einer Papiersorte und der Liste der
 * zugehoerigen Bogenpapiere.
 */
public class PapiersorteBogenpapierePanel extends PapiersorteBogenpapierePanelGenerated {
// PapiersorteBogenpapierePanel erbt PapiersorteBogenpapierePanelGenerated.

	public PapiersorteBogenpapierePanel() {
	} // Standard-Konstruktor

	/** Public Constructor.
	 *
	 * Sorten von Bogenpapieren haben Material-attribute,
	 * unter anderem Papierkategorie, -faerbung und -sortenbezeichnung.
	 * Darunter werden die bestimmten Bogenpapiere der Sorte mit
	 * Grammatur, Farbe, Format und Laufrichtung angezeigt.
	 */
	public PapiersorteBogenpapierePanel(MsFrame parent) {
		this();


		// The parent must be set before initComponents, since the components are created inside
		// the parent frame's context.
		this.parent = parent;
		// Initial size is set before initComponents so the fixed layout has its bounds when
		// components are placed.
		setInitialSize(780, 325);
		initComponents();
	}

	// Hauptprogramm zum Testen der Klasse PapiersorteBogenpapierePanel

	public static void main(String[] args) {
		MsFrame parent = new MsFrame();

		PapiersorteBogenpapierePanel thisPanel = new PapiersorteBogenpapierePanel(parent);

		System.out.println("Dummy: "+thisPanel.toString());

		parent.addPanel(thisPanel);
		parent.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");

		// Column widths apply to the components created after each call, so every
		// setColumnPixelWidth call only affects the rows that follow it.
		setColumnPixelWidth(new int[] {120, 170, 100, 100, 100, 100});

		papierkategorie = newInfo("Kategorie");
		sortenbezeichnung = newText("Sortenbez.");

		setColumnPixelWidth(new int[] {120, 150, 100, 100, 100, 100});

		statusLogischesMaterial = newDropDownList("Status");
		materialbestandteile = newDropDownList("Materialbestandteile");
		satinierung = newDropDownList("Satinierung");
		oberflaechenBehandlung = newDropDownList("Oberfläche");
		oberflaechenwirkung = newDropDownList("Oberflächenwirkung");

		setColumnPixelWidth(new int[] {120, 100, 100, 100, 100, 100});

		gewichtungFarbverbrauch = newComboBox("Gewichtung Farbverbr.");
		papierVolumen = newComboBox("Volumen");

		setColumnPixelWidth(new int[] {120, 150, 100, 100, 100, 100});

		papierfaerbung = newDropDownList("Papierfärbung");

		setColumnPixelWidth(new int[] {400, 350, 100, 100, 100, 100});
		// Starts a second layout column at the top, so the table sits beside the material
		// attributes.
		setColumnTop(1);

		// The table shows the concrete sheet papers of this grade; only one row can be selected,
		// so "bearbeiten" and "löschen" act on a single paper.
		bestimmtePapiere = newTable(1, 10, initColumns());
		bestimmtePapiere.singleSelection();

		setColumnPixelWidth(new int[] {620, 130, 100, 100, 100, 100});
		skipLine();
		// The second argument is the action name sent when the button is pressed.
		bearbeiten = newButton("bearbeiten", "BestimmtesBogenPapierBearbeiten");
		neu = newButton("neu", "NeueBogenPapiere");
		löschen = newButton("löschen", "loeschen");

		// fill is called last, after all components exist, because it loads data into them.
		fill();
	}

	// Ausgabespalten der Tabelle
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		// The second argument is the data key each column reads from every row.
		columns.addColumn("g/qm", "papierGrammatur", 6, "left");
		columns.addColumn("Papierfarbe", "papierfarbe", 20, "left");
		columns.addColumn("Format", "papierformat", 16, "left");
		columns.addColumn("LR", "papierLaufrichtung", 6, "left");
		return columns;
	}

} // Ende von PapiersorteBogenpapierePanel
