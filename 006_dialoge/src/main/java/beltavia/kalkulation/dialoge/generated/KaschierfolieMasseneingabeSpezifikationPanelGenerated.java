/*
 * Collects supplier and naming data for bulk entry of laminating film, on top of the material
 * specification panel it extends. initComponents creates a supplier combo box and three text
 * fields, then calls fill. fillWith loads every supplier id from alleLieferanten into the combo
 * box, selects the current supplier and sets the three texts. getInput returns the selected
 * supplier id and the three texts under lowercase keys that match getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class KaschierfolieMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel
{
    /**
     * Combo box whose entries come from alleLieferanten; getInput reads it directly, while
     * fillWith goes through an MsAbstractComboBox cast.
     */
    protected MsComboBox lieferant;
    /**
     * Text field labelled Lief.Bezeichnung, stored as a String under lieferantenbezeichnung.
     */
    protected MsTextField lieferantenbezeichnung;
    protected MsTextField kurzname;
    protected MsTextField bezeichnung;

    public KaschierfolieMasseneingabeSpezifikationPanelGenerated()
    {
        super();
    }

    public KaschierfolieMasseneingabeSpezifikationPanelGenerated(MsFrame initialParent)
    {
        this();
        parent = initialParent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * The combo box contents are loaded before its selection is set, and the text fields take
     * their Strings directly.
     */
    public void fillWith(ParameterHashtable aSource)
    {
        ((MsAbstractComboBox) lieferant).contents(aSource.getNamedObjectIds("alleLieferanten"));
        ((MsAbstractComboBox) lieferant).setValue(aSource.getNamedObjectId("Lieferant"));
        ((MsAbstractTextField) lieferantenbezeichnung).setValue(aSource.getString("Lieferantenbezeichnung"));
        ((MsAbstractTextField) kurzname).setValue(aSource.getString("Kurzname"));
        ((MsAbstractTextField) bezeichnung).setValue(aSource.getString("Bezeichnung"));
    }

    /**
     * Five pairs: the selected supplier, the list of all suppliers and three Strings; the store
     * description drops only the list.
     */
    public String[] getFillDataDescription()
    {
        return new String[] {
            "NamedObjectId", "lieferant",
            "NamedObjectIds", "alleLieferanten",
            "String", "lieferantenbezeichnung",
            "String", "kurzname",
            "String", "bezeichnung"
        };
    }

    /**
     * Each value is put under the same key and type as in the store description, four pairs in
     * all.
     */
    public ParameterHashtable getInput()
    {
        ParameterHashtable aTarget = new ParameterHashtable(getStoreDataDescription());

        aTarget.putNamedObjectId("lieferant", lieferant.getValue());
        aTarget.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
        aTarget.putString("kurzname", kurzname.getValue());
        aTarget.putString("bezeichnung", bezeichnung.getValue());
        return aTarget;
    }

    public String[] getStoreDataDescription()
    {
        return new String[] {
            "NamedObjectId", "lieferant",
            "String", "lieferantenbezeichnung",
            "String", "kurzname",
            "String", "bezeichnung"
        };
    }

    public void initComponents()
    {
        this.setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        lieferant = newComboBox("Lieferant");
        lieferantenbezeichnung = newText("Lief.Bezeichnung");
        kurzname = newText("Kurzname");
        bezeichnung = newText("Bezeichnung");
        fill();
    }

    public static void main(String[] args)
    {
        MsFrame f = new MsFrame();
        KaschierfolieMasseneingabeSpezifikationPanelGenerated o = new KaschierfolieMasseneingabeSpezifikationPanelGenerated(f);

        System.out.println("Dummy: " + o.toString());
        f.addPanel(o);
        f.start();
    }
}
