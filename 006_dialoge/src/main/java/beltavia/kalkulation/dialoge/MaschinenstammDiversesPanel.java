package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzenDiverses1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Panel um allgemeine Daten einer Maschine anzuzeigen.
 */
public class MaschinenstammDiversesPanel extends FalzenDiverses1PanelGenerated {

	/**
	 * Needed by the constructor below, which calls this() before it sets the parent.
	 */
	public MaschinenstammDiversesPanel() {
		super();
	}

	public MaschinenstammDiversesPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(760, 330);
		initComponents();
	}

	public ParameterHashtable getInput() {
		ParameterHashtable tab = new ParameterHashtable(getStoreDataDescription());
		tab.putInteger("qualitaetsstufeEinfach", qualitaetsstufeEinfach.getValue());
		tab.putInteger("qualitaetsstufeNormal", qualitaetsstufeNormal.getValue());
		tab.putInteger("qualitaetsstufeHoch", qualitaetsstufeHoch.getValue());
		tab.putInteger("qualitaetsstufeSehrHoch", qualitaetsstufeSehrHoch.getValue());
		return tab;
	}

	public String getName() {
			return "Diverses";
	}

	/**
	 * Initialisiert die Komponenten die in diesem Panel vorkommen.
	 */
	public void initComponents() {
		setLayout(null);
		// A border with no title; the three skipped lines leave room above the quality title.
		newBorder("");  //NOI18N

		skipLine();
		skipLine();
		skipLine();
		// A wide first column for the title; the trailing 1-pixel columns take up no visible
		// space.
		int[] widths =  { 400, 150, 100, 100, 100, 100, 1, 1, 1, 1, 1 };
		setColumnPixelWidth(widths);
		titelQualitaet = newInfoBasic();
		skipLine();
		// Label and field columns alternate, so every second column starts a new quality level and
		// setColumn moves to columns 2, 4 and 6.
		int[] widths1 =  { 50, 50, 80, 50, 80, 50, 90, 50, 80, 50 };
		setColumnPixelWidth(widths1);
		qualitaetsstufeEinfach = newIntegerField("einfach"); //NOI18N
		appendNextField();
		setColumn(2);
		// The leading spaces right-align the label text against its field.
		qualitaetsstufeNormal = newIntegerField("           normal"); //NOI18N
		appendNextField();
		setColumn(4);
		qualitaetsstufeHoch = newIntegerField("             hoch"); //NOI18N
		appendNextField();
		setColumn(6);
		qualitaetsstufeSehrHoch = newIntegerField("        sehr hoch"); //NOI18N

		fill();
	}

	/**
	 * Dummy Main Methode zum separaten Testen des Panels.
	 * 
	 * @param args String[]
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		// Opens this panel in a frame so it can be tested on its own.
		MaschinenstammDiversesPanel panel = new MaschinenstammDiversesPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
