package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapiersorteRollenpapierePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/** Panel mit den Attributen einer Papiersorte und der Liste der
 * zugehoerigen Rollenpapiere.
 */
public class PapiersorteRollenpapierePanel extends PapiersorteRollenpapierePanelGenerated {
// PapiersorteRollenpapierePanel erbt PapiersorteRollenpapierePanelGenerated.

	public PapiersorteRollenpapierePanel() {
	} // Standard-Konstruktor

	/** Public Constructor.
	 *
	 * Sorten von Rollenpapieren haben Material-attribute,
	 * unter anderem Papierkategorie, -faerbung und -sortenbezeichnung.
	 * Darunter werden die bestimmten Rollenpapiere der Sorte mit
	 * Grammatur, Farbe und Rollenbreite angezeigt.
	 */
	public PapiersorteRollenpapierePanel(MsFrame parent) {
		this();


		// The parent must be set before initComponents, since the components are created inside
		// the parent frame's context.
		this.parent = parent;
		setInitialSize(780, 325);
		initComponents();
	}

	// Hauptprogramm zum Testen der Klasse PapiersorteRollenpapierePanel

	public static void main(String[] args) {
		MsFrame parent = new MsFrame();

		PapiersorteRollenpapierePanel thisPanel = new PapiersorteRollenpapierePanel(parent);

		System.out.println("Dummy: "+thisPanel.toString());

		parent.addPanel(thisPanel);
		parent.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");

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
		// Starts a second layout column at the top, so the roll-paper table sits beside the
		// attributes.
		setColumnTop(1);

		// Only one roll paper can be selected at a time, so "bearbeiten" and "löschen" act on a
		// single entry.
		bestimmtePapiere = newTable(1, 10, initColumns());
		bestimmtePapiere.singleSelection();

		setColumnPixelWidth(new int[] {620, 130, 100, 100, 100, 100});
		skipLine();
		bearbeiten = newButton("bearbeiten", "BestimmtesRollenPapierBearbeiten");
		neu = newButton("neu", "NeueRollenpapiere");
		löschen = newButton("löschen", "loeschen");

		fill();
	}

	// Ausgabespalten der Tabelle
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("g/qm", "papierGrammatur", 6, "left");
		columns.addColumn("Papierfarbe", "papierfarbe", 20, "left");
		// Unlike the sheet-paper panel, there are no Format or LR columns; roll papers show their
		// width instead.
		columns.addColumn("Rollenbreite", "rollenbreite", 16, "left");
		return columns;
	}

} // Ende von PapiersorteRollenpapierePanel
