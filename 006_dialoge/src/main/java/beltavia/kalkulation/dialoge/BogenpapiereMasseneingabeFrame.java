/*
 * Mass-entry frame for sheet papers: it builds the specification panel, the parameter panel,
 * default values, prices and quantities, and the button panel, then keeps their lists current.
 * When the user picks a different category, the specification panel calls neueKategorie(). That
 * method fetches the data stored under "neueKategorie" and pushes the categories and paper sorts
 * back into the panel. When a child dialog closes, childDialogClosed() picks the update from that
 * dialog's short class name. It reloads either the whole theData or only the new-category data,
 * then hands it to the matching panel method.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class BogenpapiereMasseneingabeFrame extends MaterialMasseneingabeFrame {
    
    public BogenpapiereMasseneingabeFrame() {
        setInitialSize(798, 580);
    }

    /**
     * Each of the five name checks is independent and ignores case. A child frame that matches
     * none of them still gets the waiting title and the final appendTitle().
     */
    public void childDialogClosed(MsFrame childFrame) {
        String theTypeName = childFrame.getShortClassName();

        // Parameterpanels finden
        BogenpapierMasseneingabeSpezifikationPanel databobj = (BogenpapierMasseneingabeSpezifikationPanel) super.spezifikationPanel;
        // Both casts assume initPanels() has already run; that is where the specification panel is
        // created as a BogenpapierMasseneingabeSpezifikationPanel.
        BogenpapierMasseneingabeParameterPanel paramobj = (BogenpapierMasseneingabeParameterPanel) super.parameterPanel;
        // Marks the title as waiting before any reload; appendTitle() at the end of the method
        // follows on every path.
        appendTitleWaitingForData();
        
        // kategorie ändern
        if (theTypeName.equalsIgnoreCase("NeuePapierKategorieFrame")) {
            // Refills theData first, because updateKategorie reads the category list and the
            // selected category from it.
            getTheDataSynchron();
            databobj.updateKategorie(theData);
        }

        // sorte ändern
        if (theTypeName.equalsIgnoreCase("NeuePapiersorteFrame")) {
            // A new paper sort only affects the sort list, so only the "neueKategorie" data is
            // requested here, the same request neueKategorie() makes.
            ParameterHashtable theNewData = getNewData(
                    super.spezifikationPanel, "neueKategorie");
            databobj.updateSorte(theNewData);
        }

        // grammatur ändern
        if (theTypeName.equalsIgnoreCase("GrammaturBogenHinzufuegenFrame")) {
            getTheDataSynchron();
            paramobj.updateGrammatur(theData);
        }

        // farbe ändern
        if (theTypeName.equalsIgnoreCase("PapierfarbeBogenHinzufuegenFrame")) {
            getTheDataSynchron();
            paramobj.updatePapierfarbe(theData);
        }
        
        // lieferformat ändern
        if (theTypeName.equalsIgnoreCase("LieferformatHinzufuegenFrame")) {
            getTheDataSynchron();
            paramobj.updateLieferformat(theData);
        }
        
        appendTitle();
    }

    public String getTitle() {
        return "Bogenpapier Masseneingabe";
    }

    /**
     * Every panel is added before calcPanelPositions(), and getTheData() comes last, so the layout
     * and the data both find all panels in place.
     */
    public void initPanels() {
        addPanel(
                super.spezifikationPanel = new BogenpapierMasseneingabeSpezifikationPanel(
                        this), "NW");
        addParameterPanel(new BogenpapierMasseneingabeParameterPanel(this));
        addDefaultwertePanel();
        addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
        addFrameButtonPanel(super.buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(
                this));
        calcPanelPositions();
        getTheData();
    }
    
    public static void main(String[] args) {
        new DialogManager("localhost", "567",
                "beltavia.kalkulation.dialoge.BogenpapiereMasseneingabeFrame",
                "kalkulation:1").start();
    }

    /**
     * Übertrage die neue Kategorie und die zugehörigen Papiersorten ins
     * Spezifikationspanel. Nehme dafür ein evt. neu abgeschicktes Exemplar von
     * theData.
     */
    public void neueKategorie() {
        // Falls nicht, existiert theDaten nicht. Zur Sicherheit
        if (isFilled) {
            // The isFilled guard skips this whole update until the frame has been filled, because
            // theData does not exist before then.
            appendTitle(" - Warte auf neue Daten");
            ParameterHashtable theNewData = getNewData(super.spezifikationPanel,
                    "neueKategorie");
            // isFilled stays false while both panel lists are replaced. It is set back to true
            // only after updateKategorie and updateSorte have finished.
            isFilled = false;

            ((BogenpapierMasseneingabeSpezifikationPanel) super.spezifikationPanel)
                    .updateKategorie(theNewData);
            ((BogenpapierMasseneingabeSpezifikationPanel) super.spezifikationPanel)
                    .updateSorte(theNewData);
            
            isFilled = true;
            appendTitle("");
        }

    }
    
    public void queryStoreTheData() {
        // nix
    }    
}
