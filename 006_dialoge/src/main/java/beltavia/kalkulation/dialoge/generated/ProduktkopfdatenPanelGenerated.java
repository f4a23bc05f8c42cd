/*
 * Edits the header data of a product. A plate-copy model and a pre-product are chosen from
 * drop-down lists, two info fields show quality and further processing, and an integer field holds
 * the count of sets per block; a button sends VorkalkLeisteProduktKalkParameter. fillWith copies
 * the values and option lists from a ParameterHashtable into these controls, and getInput collects
 * them back. The parent constructor sizes the panel to 396×200, builds the controls and calls
 * fill.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class ProduktkopfdatenPanelGenerated extends MsPanel {
    protected MsDropDownList modellPlattenkopie;
    protected MsInfoField defaultQualitaetssufe;
    protected MsDropDownList vorprodukt;
    protected MsInfoField infoWeiterverarbeitung;
    protected IntTextField anzahlSaetzeInEinenBlock;
    protected MsButton kalk__Parameter;
    
    public ProduktkopfdatenPanelGenerated() {
        super();
    }
    
    public ProduktkopfdatenPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(396, 200);
        initComponents();
    }
    
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new ProduktkopfdatenPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
    
    public void initComponents() {
        this.setLayout(null);        
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        // Each drop-down is followed by appendNextField and then its info field, and
        // restorePosition comes before the next row; the integer field and the button follow
        // without that pairing.
        modellPlattenkopie = newDropDownList("Modell Pl.kopie");
        appendNextField();
        defaultQualitaetssufe = newInfo("Qualität");
        restorePosition();
        vorprodukt = newDropDownList("Vorprodukt");
        appendNextField();
        infoWeiterverarbeitung = newInfo("name: not found");
        restorePosition();
        anzahlSaetzeInEinenBlock = newIntegerField("Anzahl Sätze");
        kalk__Parameter = newButton("Kalk. Parameter", "VorkalkLeisteProduktKalkParameter");
        fill();
    }
    
    public String[] getFillDataDescription() {
        // Type/key pairs for seven entries: the two NamedObjectIds lists only feed the drop-downs,
        // and the two String entries are the info values. The store description keeps just the
        // three editable entries.
        return new String[] {"NamedObjectId", "modellPlattenkopie", "NamedObjectIds", "allePlattenkopiemodelle", "String", "defaultQualitaetssufe", "NamedObjectId", "vorprodukt", "NamedObjectIds", "alleVorprodukte", "String", "infoWeiterverarbeitung", "Integer", "anzahlSaetzeInEinenBlock"};
    }
    
    public String[] getStoreDataDescription() {
        return new String[] {"NamedObjectId", "modellPlattenkopie", "NamedObjectId", "vorprodukt", "Integer", "anzahlSaetzeInEinenBlock"};
    }
    
    public void fillWith(ParameterHashtable theContents) {
        // Option lists are loaded before the matching setValue, so the selected id refers to an
        // entry already in the list.
        modellPlattenkopie.contents(theContents.getNamedObjectIds("allePlattenkopiemodelle"));
        modellPlattenkopie.setValue(theContents.getNamedObjectId("ModellPlattenkopie"));
        defaultQualitaetssufe.setValue(theContents.getString("DefaultQualitaetssufe"));
        vorprodukt.contents(theContents.getNamedObjectIds("alleVorprodukte"));
        vorprodukt.setValue(theContents.getNamedObjectId("Vorprodukt"));
        infoWeiterverarbeitung.setValue(theContents.getString("InfoWeiterverarbeitung"));
        anzahlSaetzeInEinenBlock.setValue(theContents.getInteger("AnzahlSaetzeInEinenBlock"));
    }
    
    public ParameterHashtable getInput() {
        ParameterHashtable theData = new ParameterHashtable(getStoreDataDescription());
        // getInput writes five keys, including the two info strings, into a table created from the
        // three-entry store description.
        theData.putNamedObjectId("modellPlattenkopie", modellPlattenkopie.getValue());
        theData.putString("defaultQualitaetssufe", defaultQualitaetssufe.getValue());
        theData.putNamedObjectId("vorprodukt", vorprodukt.getValue());
        theData.putString("infoWeiterverarbeitung", infoWeiterverarbeitung.getValue());
        theData.putInteger("anzahlSaetzeInEinenBlock", anzahlSaetzeInEinenBlock.getValue());
        return theData;
    }
}
