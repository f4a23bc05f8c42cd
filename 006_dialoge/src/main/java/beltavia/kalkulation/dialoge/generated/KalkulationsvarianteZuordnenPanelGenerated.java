/*
 * Offers one drop-down list for choosing a variant. initComponents creates the list and calls
 * fill. fillWith loads the variant ids stored under varianten and then sets the current choice.
 * getInput returns the chosen id under the key variante.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class KalkulationsvarianteZuordnenPanelGenerated extends MsPanel
{
    protected MsDropDownList variante;

    public KalkulationsvarianteZuordnenPanelGenerated()
    {
        super();
    }

    /**
     * Owner and the 396 by 240 size are set before initComponents; the no-argument constructor on
     * its own leaves variante null.
     */
    public KalkulationsvarianteZuordnenPanelGenerated(MsFrame initialParent)
    {
        this();
        parent = initialParent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args)
    {
        MsFrame f = new MsFrame();
        KalkulationsvarianteZuordnenPanelGenerated o = new KalkulationsvarianteZuordnenPanelGenerated(f);

        System.out.println("Dummy: " + o.toString());
        f.addPanel(o);
        f.start();
    }

    public void initComponents()
    {
        this.setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        variante = newDropDownList("Variante");
        fill();
    }

    /**
     * Filling needs both the selected id and the full id list, while storing needs only the
     * selected id, as getStoreDataDescription shows.
     */
    public String[] getFillDataDescription()
    {
        return new String[] {
            "NamedObjectId", "variante",
            "NamedObjectIds", "varianten"
        };
    }

    public String[] getStoreDataDescription()
    {
        return new String[] {
            "NamedObjectId", "variante"
        };
    }

    /**
     * The list contents are set before the selection, so the chosen id is applied to the freshly
     * loaded entries.
     */
    public void fillWith(ParameterHashtable aSource)
    {
        ((MsAbstractComboBox) variante).contents(aSource.getNamedObjectIds("varianten"));
        ((MsAbstractComboBox) variante).setValue(aSource.getNamedObjectId("Variante"));
    }

    public ParameterHashtable getInput()
    {
        ParameterHashtable aTarget = new ParameterHashtable(getStoreDataDescription());

        aTarget.putNamedObjectId("variante", ((MsComboBox)variante).getValue());
        return aTarget;
    }
}
