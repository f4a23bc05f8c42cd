package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkulationsparameterFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * <code>KalkulationsparameterFrame</code> ist eine Implementierung von <code>MsFrame</code>
 * für die Bearbeitung der Kalkulationsparameter.
 */
public class KalkulationsparameterFrame extends KalkulationsparameterFrameGenerated {

    //
	// Exemplarvariablen
    //
    /** Panel, welches die Kalkulationsparameter bearbeitet. */
    protected KalkulationsParameterPanel portalPanel;

    //
	// Konstruktoren und Initialisierung
    //
    /**
     * Standard-Konstruktor, setzt die Größe des Frames auf 700 * 440 Pixel.
     */
    public KalkulationsparameterFrame() {
        super();
        setInitialSize(700, 440);
    }

    /** Standardisiertes Einlesen der benötigten Daten. */
    public void getTheData() {
    }

    /**
     * Initialisiere die Panels.
     * @see MsFrame#calcPanelPositions()
     */
    public void initPanels() {
        // The field is assigned here because enableButtonsDespiteOfBlocking() uses it later;
        // calling that before initPanels() would throw a NullPointerException.
        addPanel(portalPanel = new KalkulationsParameterPanel(this), "NW");
        addFrameButtonPanel(new KalkulationsparameterFrameButtonsPanel(this));
        // Positions can only be calculated once every panel, including the button panel, has been
        // added.
        calcPanelPositions();
        // An empty ParameterHashtable fills the panel with no preset values.
        portalPanel.fillWithData(new ParameterHashtable());
    }

    /** Routine zum Testen (wird nur aufgerufen, wenn dieses Exemplar des Panels direkt gestartet wird).*/
    public static void main(String[] param) {
        DialogManager manager = new DialogManager("localhost", "567",
                "beltavia.kalkulation.dialoge.KalkulationsparameterFrame",
                "kalkulationsparameter:1");
        manager.start();
    }

    @Override
    public void setTitle() {
        title = "Kalkulationsparameter";
    }

    public void addToolBar() {
        // keine ToolBar
    }

    /**
     * Gibt die Buttons des Panels auch bei Blockierung frei.
     */
    @Override
    public void enableButtonsDespiteOfBlocking() {
        // This forwards only to the main panel; the button panel is not included.
        portalPanel.enableButtonsDespiteOfBlocking();
    }
}
