/*
 * Extends MaterialMasseneingabeParameterPanel with a format drop-down list and a button, and
 * exchanges the chosen format id through a ParameterHashtable. The MsFrame constructor sets parent
 * and size, then initComponents adds both widgets and calls fill(). fillWith loads the list named
 * formaten into the drop-down before selecting an entry; getInput returns just the selected id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class MontagefolieMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel {
    protected MsDropDownList format;
    /**
     * The button has no entry in either description, so it takes no part in filling or storing.
     */
    protected MsButton neu;
    
    public MontagefolieMasseneingabeParameterPanelGenerated(){
        super();
    }

    public MontagefolieMasseneingabeParameterPanelGenerated(MsFrame aparent){
        this();
        parent = aparent;
        setInitialSize(396, 240);
        initComponents();
    }

    public void fillWith( ParameterHashtable Data ){
        ((MsAbstractComboBox)format).contents(Data.getNamedObjectIds("formaten"));
        ((MsAbstractComboBox)format).setValue(Data.getNamedObjectId("Format"));
    }

    /**
     * Two pairs: the selected format and the formaten list that supplies the drop-down choices.
     */
    public String[] getFillDataDescription(){
        return new String[] {"NamedObjectId", "format", "NamedObjectIds", "formaten"};
    }

    public ParameterHashtable getInput(){
        ParameterHashtable Data = new ParameterHashtable(getStoreDataDescription());
        Data.putNamedObjectId("format",((MsComboBox)format).getValue());
        return Data;
    }

    /**
     * One pair only; the formaten list is filled but never stored.
     */
    public String[] getStoreDataDescription(){
        return new String[] {"NamedObjectId", "format"};
    }

    public void initComponents(){
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        format = (MsDropDownList)newDropDownList("Format");
        neu = (MsButton)newButton("neu","neuesFormat");
        fill();
    }

    public static void main(String[] args){
        MsFrame dummyMsFrame = new MsFrame();
        MsPanel dummyMsPanel = new MontagefolieMasseneingabeParameterPanelGenerated(dummyMsFrame);
        System.out.println("Dummy: "+dummyMsPanel.toString());
        dummyMsFrame.addPanel(dummyMsPanel);
        dummyMsFrame.start();
        
    }
}
