/*
 * Shows the laminating films in a single-column table page that allows single selection.
 * initComponents sizes that column from the panel width and builds the table from initColumns.
 * fillWith loads all film ids from alleKaschierfolien and selects the one under kaschierfolien.
 * getInput returns that selection under the same key.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class KaschierfolienPanelGenerated extends MsPageControlPanel
{
    protected MsTable kaschierfolien;

    public KaschierfolienPanelGenerated()
    {
        super();
    }

    public KaschierfolienPanelGenerated(MsFrame initialParent)
    {
        this();
        parent = initialParent;
        setInitialSize(360, 140);
        initComponents();
    }

    public static void main(String[] args)
    {
        MsFrame f = new MsFrame();
        KaschierfolienPanelGenerated o = new KaschierfolienPanelGenerated(f);

        System.out.println("Dummy: " + o.toString());
        f.addPanel(o);
        f.start();
    }

    public void initComponents()
    {
        this.setLayout(null);
        // One column that fills the panel minus 12 pixels; for example, the 360 width set in the
        // frame constructor gives 348.
        setColumnPixelWidth(new int[] {getInitialWidth() - 12});
        // The table is stored in the kaschierfolien field used by fillWith and getInput, and also in
        // controlBox from the superclass.
        kaschierfolien = newTable(1, 5, initColumns());
        controlBox = kaschierfolien;
        controlBox.singleSelection();
    }

    public String[] getFillDataDescription()
    {
        return new String[] {
            "NamedObjectId", "kaschierfolien",
            "NamedObjectIds", "alleKaschierfolien"
        };
    }

    public String[] getStoreDataDescription()
    {
        return new String[] {
            "NamedObjectId", "kaschierfolien"
        };
    }

    /**
     * Loads all rows before selecting, so the selection is applied to the new contents.
     */
    public void fillWith(ParameterHashtable aSource)
    {
        kaschierfolien.contents(aSource.getNamedObjectIds("alleKaschierfolien"));
        kaschierfolien.setValue(aSource.getNamedObjectId("kaschierfolien"));
    }

    public ParameterHashtable getInput()
    {
        ParameterHashtable aTarget = new ParameterHashtable(getStoreDataDescription());

        aTarget.putNamedObjectId("kaschierfolien", kaschierfolien.getValue());
        return aTarget;
    }

    /**
     * Defines a single left-aligned column, Bezeichnung, bound to kaschierfolienbezeichnung, with
     * width 5*4+4 = 24.
     */
    public MsTableColumns initColumns()
    {
        MsTableColumns aColumns = new MsTableColumns();

        aColumns.addColumn("Bezeichnung", "kaschierfolienbezeichnung", 5*4+4, "left");
        return aColumns;
    }
}
