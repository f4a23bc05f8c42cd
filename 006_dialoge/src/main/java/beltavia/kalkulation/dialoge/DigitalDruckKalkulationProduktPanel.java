/*
 * Builds and drives the product section of a digital print calculation. initComponents places
 * dropdowns, format combos, a page field and three buttons on a column grid and then calls fill.
 * fillWith loads a ParameterHashtable whose keys follow getFillDataDescription, hides optional
 * fields according to three query flags, disables the apply button and puts a selected prompt into
 * an empty end format. Selecting a pre-product or paper, or editing a document, enables the apply
 * button again. Pressing apply, or pressing the prepress button while apply is enabled, hands the
 * panel to the enclosing DigitalDruckKalkulationFrame through getNewDataAnwenden.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DigitalDruckKalkulationProduktPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationProduktPanel extends DigitalDruckKalkulationProduktPanelGenerated {
        
    /**
     * Read from the "komponente" entry in fillWith and handed out by getKomponentenId.
     */
    protected ObjectId komponentenId;
    protected MsButton vorstufe;
    protected MsButton anwenden;
    
	public DigitalDruckKalkulationProduktPanel()
	{
		
	}

    public DigitalDruckKalkulationProduktPanel(MsFrame parent)	{
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
    }

    /**
     * Compact variant: the line height is set before initComponents places the components.
     */
    public DigitalDruckKalkulationProduktPanel(MsFrame parent, int lineHeight)	{
		this();
		this.parent = parent;
		setInitialSize(780,75);
		setLineHeight(lineHeight);
		initComponents();
    }
    
    public void actionPerformed(Object quelleObject) {
        // The early return keeps the apply button away from super.actionPerformed.
        if (quelleObject == anwenden.getJComponent()) {
            getDigitalDruckKalkulationFrame().getNewDataAnwenden(this, "anwenden");
            return;
        }
        // Pending edits are applied first. Because vorstufe is neither vorprodukt nor papier,
        // control then also reaches super.actionPerformed below, so both steps run for one press.
        if (quelleObject == vorstufe.getJComponent()) {
            if (anwenden.isEnabled()) {
                getDigitalDruckKalkulationFrame().getNewDataAnwenden(this, "anwenden");
            }
        }
        if ((quelleObject == vorprodukt.getJComponent()) || (quelleObject == papier.getJComponent())) {
            anwenden.setEnabled(true);
        } else {
            super.actionPerformed(quelleObject);
        }
    }

    public void comment()
    {

    }
    
    /**
     * super.fillWith runs first so the inherited widgets hold the new data. Disabling apply
     * afterwards marks the freshly loaded state as unchanged.
     */
    public void fillWith(ParameterHashtable nds) {
        super.fillWith(nds);
        komponentenId = nds.getObjectId("komponente");
        anwenden.setEnabled(false);
        seiten.setVisible(nds.getBoolean("querySeiten").get());
        falzschemaProdukt.setVisible(nds.getBoolean("queryFalzschema").get());
        format.setVisible(nds.getBoolean("queryOffenesFormat").get());
        // The prompt is selected from 0 to its length (22 characters), so the first keystroke
        // replaces it completely.
        if (endformat.getValue().isEmpty()) {
            String text = "Bitte Format eingeben!";
            endformat.setText(text);
            endformat.getTextField().setSelectionStart(0);
            endformat.getTextField().setSelectionEnd(text.length());
        }
        endformat.grabFocus();
    }
    
    public DigitalDruckKalkulationFrame getDigitalDruckKalkulationFrame() {
        return (DigitalDruckKalkulationFrame) getFrame();
    }

    /**
     * Type/key pairs, 14 in all. The keys komponente, querySeiten, queryFalzschema and
     * queryOffenesFormat are the ones fillWith reads directly.
     */
    public String[] getFillDataDescription() {
        String[] fd = {"NamedObjectId", "vorprodukt", "NamedObjectIds", "alleVorprodukte", 
                "Integer", "seiten", "Format", "format", "Format", "endformat", 
                "NamedObjectId", "falzschemaProdukt", "NamedObjectIds", "alleFalzschemataProdukt", 
                "NamedObjectId", "papier", "NamedObjectIds", "allePapiere",
                "Time", "zeitbedarf",
                "ObjectId", "komponente", "Boolean", "querySeiten", "Boolean", "queryFalzschema", "Boolean", "queryOffenesFormat"};
        return fd;
    }

    public ObjectId getKomponentenId() {
        return komponentenId;
    }
    
    /**
     * Every button, whichever was pressed, gets the frame's page object.
     */
    public ObjectId getObjectIdForButton(MsButton pressedButton) {
			return getFrame().getThePageObject();
    }

    public void initComponents() {
		setLayout(null);
        newBorder("");
		// The column widths must be set before the components are placed, because the positions
		// below are given as grid columns and rows.
		setColumnPixelWidth(new int[] {100, 150,  100, 30, 100, 150,  100, 100 });
		vorprodukt = newDropDownList("Formerstellung", 0, 0, 2);
		vorstufe = newButton("...", "VorkalkLeistePlattenkopie", 3, 0);
        vorstufe.setToolTipText("Arbeitsvorgänge der Druckvorbereitung editieren");
		seiten = newIntegerField("Seiten", 4, 0);
		endformat = newFormatComboBox("Format", 0, 1, 2);
		format = newFormatComboBox("Offenes Format", 4, 1, 1);
		falzschemaProdukt = newDropDownList("Falzschema", 4, 2);
		papier = newDropDownList("Papier", 0, 2, 2);
		papierSuchen = newButton("suchen", "VorkalkLeisteProduktPapierSuchen", 3, 2);
        papierSuchen.setToolTipText("Papier aus dem Papierbaum suchen");
        anwenden = newButton("anwenden", "anwenden", 6, 2);
        fill();
    }
    
	/**
	 * Any document change in a text field counts as an edit and enables apply.
	 */
	public void modifyUpdate(javax.swing.event.DocumentEvent e) {
	    anwenden.setEnabled(true);
	}

    public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DigitalDruckKalkulationProduktPanel dummy = new DigitalDruckKalkulationProduktPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
        frame.start();
    }

    void newMethod() {
    }

}
