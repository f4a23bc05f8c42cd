/*
 * Builds a bordered panel of eleven buttons named after the Vorkalk area frames. It is a plain
 * MsPanel rather than a frame button strip. The constructor sets a size of 396 by 240 pixels and
 * calls initComponents. initComponents creates the buttons and then calls fill. The data methods
 * describe no fields: fillWith takes nothing from its pack, and getInput returns a
 * ParameterHashtable built from an empty description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class VorkalkLeisteButtonsPanelGenerated extends MsPanel {

	protected MsButton vorkalkLeisteProdukt;
	protected MsButton vorkalkLeisteFarben;
	protected MsButton vorkalkLeisteFalzbogen;
	protected MsButton vorkalkLeisteMaschinenbogen;
	protected MsButton vorkalkLeisteRohbogen;
	protected MsButton vorkalkLeisteVorstufe;
	protected MsButton vorkalkLeistePlattenkopie;
	protected MsButton vorkalkLeisteDruckarbeiten;
	protected MsButton vorkalkLeisteWeiterverarbeitung;
	protected MsButton vorkalkLeisteBubi;
	protected MsButton vorkalkLeisteVersand;
	protected MsButton vorkalkLeisteKosten;

    public VorkalkLeisteButtonsPanelGenerated(){
		super();
    }

    public VorkalkLeisteButtonsPanelGenerated(final MsFrame parent) {

        this();
        this.parent = parent;

        // This size is fixed before initComponents runs. The strip panels follow the same order.
        this.setInitialSize(396, 240);

        this.initComponents();
    }

    public static void main(final String[] args) {

        final MsFrame test = new MsFrame();
        final VorkalkLeisteButtonsPanelGenerated dummy = new VorkalkLeisteButtonsPanelGenerated(test);

        System.out.println("Dummy: " + dummy.toString());

        test.addPanel(dummy);
        test.start();
    }

    public void initComponents() {

        this.setLayout(null);

        this.newBorder("");

        // The second column is 150 pixels wide and the other five are 100 pixels, which adds up to
        // 650 pixels.
        final int[] columnWidths = { 100, 150, 100, 100, 100, 100 };

        this.setColumnPixelWidth(columnWidths);

		// Unlike the frame button strips, these calls pass only a label and a second string, with
		// no column or row index.
		this.vorkalkLeisteProdukt = this.newButton("VorkalkLeisteProdukt", "action: not found");
		this.vorkalkLeisteFarben = this.newButton("VorkalkLeisteFarben", "action: not found");
		this.vorkalkLeisteFalzbogen = this.newButton("VorkalkLeisteFalzbogen", "action: not found");
		this.vorkalkLeisteMaschinenbogen = this.newButton("VorkalkLeisteMaschinenbogen", "action: not found");
		this.vorkalkLeisteRohbogen = this.newButton("VorkalkLeisteRohbogen", "action: not found");
		this.vorkalkLeisteVorstufe = this.newButton("VorkalkLeisteVorstufe", "action: not found");
		this.vorkalkLeistePlattenkopie = this.newButton("VorkalkLeistePlattenkopie", "action: not found");
		this.vorkalkLeisteDruckarbeiten = this.newButton("VorkalkLeisteDruckarbeiten", "action: not found");
		this.vorkalkLeisteWeiterverarbeitung = this.newButton("VorkalkLeisteWeiterverarbeitung", "action: not found");
		this.vorkalkLeisteBubi = this.newButton("VorkalkLeisteBubi", "action: not found");
		this.vorkalkLeisteVersand = this.newButton("VorkalkLeisteVersand", "action: not found");

        // fill is called after all buttons exist. With both data descriptions empty, it has no
        // fields to fill.
        this.fill();

    }

    /**
     * The empty array means the panel asks for no values when it is filled.
     */
    public String[] getFillDataDescription() {
        return (new String[] {});
    }

    /**
     * Also empty, so getInput builds a table with no entries.
     */
    public String[] getStoreDataDescription() {
        return (new String[] {});
    }

    /**
     * Left empty, so a call with any data pack, null included, has no effect here.
     */
    public void fillWith(final ParameterHashtable dataPack) {

    }

    public ParameterHashtable getInput() {

        final ParameterHashtable input = new ParameterHashtable(this.getStoreDataDescription());

        return input;
    }

}
