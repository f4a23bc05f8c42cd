/*
 * Button bar for the paper dialog with four buttons: neu, löschen, bearbeiten and beenden. neu and
 * löschen start disabled. The frame switches them through the set…Enabled methods while
 * PapierePanel handles tree selection. Object ids for the buttons come from the owning
 * PapiereFrame, so parent must be a PapiereFrame or getPapiereFrame fails its cast.
 * createNeuerPlatz is a separate server call that returns the id of a newly created storage place.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapiereFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Panel fuer die Buttons (neu,loeschen,bearbeiten,beenden) im Papiere-Dialog
 */

public class PapiereFrameButtonsPanel extends PapiereFrameButtonsPanelGenerated {

    public PapiereFrameButtonsPanel() {
    }

    public PapiereFrameButtonsPanel(MsFrame frame) {
        this();
        parent=frame;
        setInitialSize(385,40);
        initComponents();
    }

    /**
     * Sends the parent id under the key lagerplatz. If the request throws, receiveTable stays null
     * and an empty ObjectId is returned instead of an exception.
     */
    public ObjectId createNeuerPlatz(ObjectId theParent) {
        debugSendMessage("createLagerPlatz");
        ParameterHashtable receiveTable = null;
        ParameterHashtable sendTable = null;
        sendTable = new ParameterHashtable(new String[]{"ObjectId","lagerplatz"});
        sendTable.putObjectId("lagerplatz",theParent);
        try {
            receiveTable = getFrame().sendRequestAndWait("lagerverwaltung","createLagerPlatz",sendTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (receiveTable == null) {
            return new ObjectId();
        } else {
            return receiveTable.getObjectId("lagerplatz");
        }
    }

    /**
     * Every button gets the frame's currently selected tree object as its id.
     */
    public ObjectId getObjectIdForButton(MsButton button) {
        return getPapiereFrame().getSelectedObject();
    }

    public ObjectId getObjectIdForButtonNew(MsButton button) {
        if (button==neu) {
            return getPapiereFrame().getObjectIdForNewObject();
        } else {
             // Any other button falls back to the inherited implementation, not to this class's
             // getObjectIdForButton override.
             return super.getObjectIdForButton(button);
        }
    }

    public PapiereFrame getPapiereFrame() {
        return (PapiereFrame)parent;
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[]{120,120,120,120,120,120});
        neu=newButton("neu","LagerNeuerLagerort",0,0);
        // Stays disabled until a tree node with children is selected.
        neu.setEnabled(false);
        löschen=newButton("löschen","LoeschenLagerplatz",1,0);
        // Starts disabled, and every tree selection resets it to disabled again.
        löschen.setEnabled(false);
        bearbeiten=newButton("bearbeiten","LagerLagerplatz",2,0);
        beenden=newButton("beenden","beenden",3,0);
    }

    public static void main(String[] args) {
        MsFrame mf=new MsFrame();
        PapiereFrameButtonsPanel lfbp=new PapiereFrameButtonsPanel(mf);
        System.out.println("Dummy: "+lfbp.toString());
        mf.addPanel(lfbp);
        mf.start();
    }

    public void setBearbeitenEnabled(boolean flag) {
        bearbeiten.setEnabled(flag);
    }

    public void setLöschenEnabled(boolean flag) {
        löschen.setEnabled(flag);
    }

    public void setNeuEnabled(boolean flag) {
        neu.setEnabled(flag);
    }
}
