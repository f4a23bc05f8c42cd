/*
 * Forms the button bar of the sheet-paper tree window and routes clicks to the owning
 * MaterialbaumPapiereFrame. neu and löschen call createNode and deleteNode. beenden,
 * lieferInformation and anpassen go to the superclass. Every other button goes to
 * frameButtonClicked, together with the object id chosen by getObjectIdForButton. Every button
 * except beenden starts disabled, and the frame switches buttons through the set…Enabled methods.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaterialbaumBogenpapiereFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class MaterialbaumBogenpapiereFrameButtonsPanel extends MaterialbaumBogenpapiereFrameButtonsPanelGenerated {
    public MaterialbaumBogenpapiereFrameButtonsPanel() {
        super();
    }

    public MaterialbaumBogenpapiereFrameButtonsPanel( final MsFrame maskane) {
        this();
        this.parent = maskane;
        setInitialSize(795, 40);
        initComponents();
        }
    protected MsButton delete;
    protected MsButton newNode;
    protected MsButton lagerTeil;
    protected MsButton lieferInformation;

    void newMethod() {}

    /**
     * The cast comes before any comparison, so the object must be an MsJButton; buttons are
     * matched by their Swing component, not by MsButton.
     */
    public void actionPerformed(Object object) {
      MsButton for_button = ((MsJButton)object).getMsButton();
        if (object == newNode.getJComponent()) {
          getMaterialbaumPapiereFrame().createNode();

        } else if (object == delete.getJComponent()) {
          getMaterialbaumPapiereFrame().deleteNode();

        } else if (object == beenden.getJComponent() || object == lieferInformation.getJComponent() || object == anpassen.getJComponent()) {
            super.actionPerformed(object);
        } else
            getMaterialbaumPapiereFrame().frameButtonClicked(this, for_button, this.getObjectIdForButton(for_button));


    }

    /**
     * Sends "createLagerPlatz" to "lagerverwaltung" with the given id under "lagerplatz". If the
     * call throws or the reply is null, a new empty ObjectId is returned; otherwise the reply's
     * "lagerplatz" id is returned.
     */
    public ObjectId createNeuerPlatz(ObjectId kategorien) {
      ParameterHashtable result = null;

      debugSendMessage("createLagerPlatz");
        ParameterHashtable h = new ParameterHashtable(new String[]{
        "ObjectId", "lagerplatz"
        });
        h.putObjectId("lagerplatz", kategorien);
        try {
            result = getFrame().sendRequestAndWait("lagerverwaltung",
                    "createLagerPlatz", h);
        } catch (Exception ex) {
            result = null;
        }

        if (result == null) {
            return new ObjectId();
        } else {
            return result.getObjectId("lagerplatz");
        }
    }

    public String getDialog() {
      return "MaterialbaumBogenpapiereBenutzen";
    }

    public MaterialbaumPapiereFrame getMaterialbaumPapiereFrame() {
      return (MaterialbaumPapiereFrame)getFrame();
    }

    public ObjectId getObjectIdForButton(final MsButton button) {
    	// While a "BogenPapierKategorien" node is selected (case ignored), every button gets the
    	// frame's current object and the per-button cases below are skipped.
    	if(getMaterialbaumPapiereFrame().getSelectedObject().getBezeichnung().equalsIgnoreCase("BogenPapierKategorien")) {
    		getFrame().getTheObject();
    		return getFrame().getTheObject();
    	}
    	if(button == bearbeiten){
    			return getMaterialbaumPapiereFrame().getSelectedObject(); 
    	}
        else if (button == lagerTeil) {
        	
			return getMaterialbaumPapiereFrame().getObjectIdLagerTeil();
		} else if (button == lieferInformation) {
			return getMaterialbaumPapiereFrame().getObjectIdForEinkauf();

        } else
            return getFrame().getTheObject();
    }


    public void initComponents() {
        setLayout(null);

        // Column index 3, 20 pixels wide, is never used by a button, so it separates the
        // bearbeiten group from the external dialog buttons.
        setColumnPixelWidth(new int[]{70,90,120,20,160,140,145,120,120,120});

        // anpassen gets no grid position, but it must exist because actionPerformed compares
        // against its component.
        anpassen = new MsButton();

        newNode = newButton("neu", "newNode", 0, 0);
        delete = newButton("löschen", "delete", 1, 0);


        newNode.setEnabled(false);
        delete.setEnabled(false);

        bearbeiten = newButton("bearbeiten", "bearbeiten", 2, 0);

        bearbeiten.setEnabled(false);
        lagerTeil = newButton("Lagerteil", "EinLagerteil", 4, 0);
        lagerTeil.setEnabled(false);

        // Shows the same label as bearbeiten, but its action is resolved at click time by
        // getActionForButton.
        lieferInformation = newButton("bearbeiten", "EinkaufLieferinformationsdaten", 5, 0);

        lieferInformation.setEnabled(false);
        // The only button left enabled from the start.
        beenden = newButton("beenden", "ok", 6, 0);

    }

    public static void main(String args[]) {
    }

    public void setBearbeitenEnabled(boolean state) {
        bearbeiten.setEnabled(state);
    }
    /**
     * Switches only lagerTeil; lieferInformation has its own setter.
     */
    public void setExterneDialogeEnabled(boolean state) {
        lagerTeil.setEnabled(state);
    }
    public void setLöschenEnabled(boolean state) {
      delete.setEnabled(state);

    }
    public void setNeuEnabled(boolean state) {
      newNode.setEnabled(state);

    }
    /**
     * For lieferInformation the action follows the id from getObjectIdForButton, which is the
     * frame's object while a category node is selected.
     */
    public String getActionForButton(MsButton button) {
        if(button == lieferInformation)
          return getActionForButtonEinkauf(getObjectIdForButton(button));
        return button.getActionForButton();

      }

      /**
       * Checks the id's name, ignoring case, so a name of "einkpreisliste" gives "Preisliste".
       */
      public String getActionForButtonEinkauf(ObjectId olid) {
        if(olid.getName().equalsIgnoreCase("EinkPreisliste"))
          return "Preisliste";
        else
          return "EinkaufLieferinformationsdaten";

      }
      public void setEinkaufDialogeEnabled(boolean enabled) {
        lieferInformation.setEnabled(enabled);
      }

}
