/*
 * Adds a format drop-down and a neu button to the material bulk-entry parameter panel it extends.
 * initComponents builds both controls and calls fill. fillWith loads the formats stored under
 * formaten and selects the current one. getInput returns only the selected format id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class KaschierfolieMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel
{
    protected MsDropDownList format;
    /**
     * Created with the label neu and the second argument neuesFormat; none of the data methods in
     * this class read it.
     */
    protected MsButton neu;

    public KaschierfolieMasseneingabeParameterPanelGenerated()
    {
        super();
    }

    /**
     * Owner and the 396 by 240 size are set before the controls are built.
     */
    public KaschierfolieMasseneingabeParameterPanelGenerated(MsFrame initialParent)
    {
        this();
        parent = initialParent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * Loads the list first and then sets the selection, so the selection applies to the new
     * entries.
     */
    public void fillWith(ParameterHashtable aSource)
    {
        ((MsAbstractComboBox) format).contents(aSource.getNamedObjectIds("formaten"));
        ((MsAbstractComboBox) format).setValue(aSource.getNamedObjectId("Format"));
    }

    public String[] getFillDataDescription()
    {
        return new String[] {
            "NamedObjectId", "format",
            "NamedObjectIds", "formaten"
        };
    }

    /**
     * Builds the result from the store description, whose only pair is the format id.
     */
    public ParameterHashtable getInput()
    {
        ParameterHashtable aTarget = new ParameterHashtable(getStoreDataDescription());

        aTarget.putNamedObjectId("format", ((MsComboBox)format).getValue());
        return aTarget;
    }

    public String[] getStoreDataDescription()
    {
        return new String[] {
            "NamedObjectId", "format"
        };
    }

    public void initComponents()
    {
        this.setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        format = newDropDownList("Format");
        neu = newButton("neu", "neuesFormat");
        fill();
    }

    public static void main(String[] args)
    {
        MsFrame f = new MsFrame();
        KaschierfolieMasseneingabeParameterPanelGenerated o = new KaschierfolieMasseneingabeParameterPanelGenerated(f);

        System.out.println("Dummy: " + o.toString());
        f.addPanel(o);
        f.start();
    }
}
