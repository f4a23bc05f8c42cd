/*
 * Keeps the list of paper nodes marked to be added or to stop being used, and shows it in a
 * multi-select table. activate and deactivate append node lists and flag them nowUsed or delete.
 * The remove button drops the selected rows and clears their flags. getInput splits the list by
 * flag into the "zufuegen" and "loeschen" id sets named in getStoreDataDescription. After each
 * change the table is refilled from used, and updateButtons enables the remove button and the
 * frame's übernehmen button only while the table has rows.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class MaterialbaumPapiereBenutzenInfoPanel extends MaterialbaumBogenpapiere2Panel {
    /**
     * The single source for both the table rows and getInput. It is exposed through getUsed and
     * setUsed.
     */
    protected MaterialbaumPapiereBenutzenXmlNodes     used = new MaterialbaumPapiereBenutzenXmlNodes();

    // Buttons global 
    protected MsButton    remove;
   
    public MaterialbaumPapiereBenutzenInfoPanel()
        {
        super();
        }

    public MaterialbaumPapiereBenutzenInfoPanel(MsFrame aParent)
        {
        this();

        parent = aParent;
        // 55*8 + 6 gives 446 px wide; the 460 px height matches the tree panel.
        setInitialSize(55*8 + 6, 460);

        initComponents();
        }
    
    public void actionPerformed(Object sender)
        {
        // Changing the table selection enables remove only while at least one row is selected.
        if (sender == spezifikation.getJComponent())   remove.setEnabled(!spezifikation.getValues().isEmpty());
        // Every entry whose id is selected leaves the list with its flags reset. The table is then
        // rebuilt from used so that rows and list stay in step.
        if (sender == remove.getJComponent()) {
            used.removeNodes(spezifikation.getValues());
            spezifikation.contents(used.asTableIds());
            updateButtons();
            }
        }
    
    public void activate(MaterialbaumPapiereBenutzenXmlNodes activatedList)
        {
        // Duplicates are not filtered; removeNode later drops every copy with the same id.
        used.addAll(activatedList);
        activatedList.setActivated(true);
        spezifikation.contents(used.asTableIds());
        updateButtons();
        }
    
    public void deactivate(MaterialbaumPapiereBenutzenXmlNodes deactivatedList)
        {
        // Flagged nodes end up in getLöschenIds and show as "nicht mehr benutzen" in the table.
        used.addAll(deactivatedList);
        deactivatedList.setDeleted(true);
        spezifikation.contents(used.asTableIds());
        updateButtons();
        }
    
    public void fillWith(ParameterHashtable data)
        {
        }
    
    /**
     * Entries come in pairs of type and name: one NamedObjectIds value called "used".
     */
    public String[] getFillDataDescriptionNew()
        {
        String[]  returnValue = new String[2];
        
        returnValue[0] = "NamedObjectIds";
        returnValue[1] = "used";
        
        return returnValue;
        }
    
    public ParameterHashtable getInput()
        {
        ParameterHashtable    input;
        
        // The keys come from getStoreDataDescription, so the two names put below must match its
        // entries.
        input = new ParameterHashtable(getStoreDataDescription());
        
        input.putNamedObjectIds("zufuegen", getZufügenIds());
        input.putNamedObjectIds("loeschen", getLöschenIds());
        
        return input;
        }
    
    /**
     * Collects ids in list order. A node flagged both delete and nowUsed appears in both this set
     * and the zufügen set.
     */
    public NamedObjectIds getLöschenIds()
        {
        NamedObjectIds    namedObjectIds = new NamedObjectIds();
        
        for (int i=0;i<used.size();i++) {
            if (used.get(i).isDelete())     namedObjectIds.add(new NamedObjectId(used.get(i).getTheObjectId() ));
            }
        
        return namedObjectIds;
        }

    public MaterialbaumPapiereBenutzenFrame getMaterialbaumPapiereBenutzenFrame()
        {
        return (MaterialbaumPapiereBenutzenFrame)getFrame();
        }

    public String[] getStoreDataDescription()
        {
        String[]  returnValue = new String[4];
        
        returnValue[0] = "NamedObjectIds";
        returnValue[1] = "zufuegen";
        returnValue[2] = "NamedObjectIds";
        returnValue[3] = "loeschen";
        
        return returnValue;
        }

    public MaterialbaumPapiereBenutzenXmlNodes getUsed()
        {
        return used;
        }
    
    /**
     * Same walk as getLöschenIds, but it selects the nowUsed flag.
     */
    public NamedObjectIds getZufügenIds()
        {
        NamedObjectIds    namedObjectIds = new NamedObjectIds();
        
        for (int i=0;i<used.size();i++) {
            if (used.get(i).isNowUsed())     namedObjectIds.add(new NamedObjectId(used.get(i).getTheObjectId() ));
            }
        
        return namedObjectIds;
        }
    
    public MsTableColumns initColumns()
        {
        MsTableColumns    tableColumns = new MsTableColumns();
        
        tableColumns.addColumn("Status"  ,"status", 12, "left");
        tableColumns.addColumn("Papier", "papier", 36, "left");
        
        return tableColumns;
        }
    
    public void initComponents()
        {
        setLayout(null);
        setColumnPixelWidth(new int[]{430, 150, 100, 100, 100, 100});
        
        spezifikation = newTable(1, 16, initColumns());
        // Multiple selection lets one click of remove drop several rows.
        spezifikation.multipleSelection();
        
        remove          = newButton("aus Liste entfernen", 0, 19);
        remove.setEnabled(false);
        
        fill();
        }
    
    /**
     * Replaces the list only. The table and buttons follow on the next activate, deactivate or
     * remove.
     */
    void setUsed(MaterialbaumPapiereBenutzenXmlNodes used)
        {
        this.used = used;
        }
    
    public int topGap()
        {
        return 5;
        }

    public void updateButtons()
        {
        // Checks all table rows, not the selection, so remove is enabled whenever the list is
        // non-empty.
        remove.setEnabled(!spezifikation.getTheData().isEmpty());
        getMaterialbaumPapiereBenutzenFrame().setÜbernehmenEnabled(!spezifikation.getTheData().isEmpty());
        }
    }
