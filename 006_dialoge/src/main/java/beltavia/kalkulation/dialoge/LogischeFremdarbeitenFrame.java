/*
 * Frame titled "Aufschläge Fremdkosten" that stacks a control panel, one page panel and a button
 * bar, then loads its data. Closing through ok stores the page data first.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LogischeFremdarbeitenFrameGenerated;
import beltavia.system.DialogManager;

public class LogischeFremdarbeitenFrame extends LogischeFremdarbeitenFrameGenerated {



    public LogischeFremdarbeitenFrame(){
        super();
        setInitialSize(480,400);
    }




    public void setTitle() {
        title = "Aufschläge Fremdkosten";
    }

    public static void main(String args[]){
            // Starts the frame through a DialogManager against localhost, passing the class name
            // and the object reference it opens.
            new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.LogischeFremdarbeitenFrame", "kalkulationsparameter:1"). start();
        }


    /**
     * Order matters: all panels must be added before calcPanelPositions, and data is fetched only
     * once positions are known.
     */
    public void initPanels(){
        addControlPanel(new VorkalkulationsbereichePanel(this));
        addPagePanel(new EinBereichPanel(this), "SW");

        addFrameButtonPanel(new LogischeFremdarbeitenFrameButtonsPanel(this));

        calcPanelPositions();
        getTheData();
    }


        /**
         * Stores the page before closeIt so edits are not lost on exit.
         */
        public void ok() {
            queryStoreThePageData();
            closeIt();
    }
}
