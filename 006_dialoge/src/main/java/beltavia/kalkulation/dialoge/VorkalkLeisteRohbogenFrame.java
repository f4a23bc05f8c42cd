/*
 * Builds the Rohbogen dialog for the Vorschneiden area: a RohbogenPanel as control, a
 * RohbogenInfoPanel in NW and a RohbogenbogengruppenInfoPanel in SW, plus a
 * VorkalkLeisteFrameButtonsPanel. initPanels adds these, computes their positions and then loads
 * data. getThePanels adds the same three pages without the button bar and returns the collected
 * set. Both paths assign rohbogenPanel, which fillBasic and childDialogClosed use afterwards.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteRohbogenFrameGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsPanels;
import beltavia.system.NamedObjectId;

public class VorkalkLeisteRohbogenFrame extends VorkalkLeisteRohbogenFrameGenerated
{
    /**
     * Holds the SW page so that later calls can reach it. It is null until initPanels or
     * getThePanels has run.
     */
    protected RohbogenbogengruppenInfoPanel       rohbogenPanel;

    public VorkalkLeisteRohbogenFrame ()
    {
        setInitialSize(798, 620);
    }

    public void fillBasic (NamedObjectId theObject)
    {
        // The inherited fill runs first, so the minimum print format is switched off after any
        // state that fill applies.
        super.fillBasic(theObject);
        rohbogenPanel.disableMindestdruckformat();
    }

    public String getBereichsName ()
    {
        return "Vorschneiden";
    }

    public MsPanels getThePanels ()
    {
        // Shrinks the height from the 620 set in the constructor to 530 for this panel set.
        setInitialSize(798, 530);
        addControlPanel(new RohbogenPanel(this));
        addPagePanel(new RohbogenInfoPanel(this), "NW");
        addPagePanel(rohbogenPanel = new RohbogenbogengruppenInfoPanel(this), "SW");

        return panels;
    }

    public void initPanels ()
    {
        addControlPanel(new RohbogenPanel(this));
        addPagePanel(new RohbogenInfoPanel(this), "NW");
        addPagePanel(rohbogenPanel = new RohbogenbogengruppenInfoPanel(this), "SW");
        addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeisteFrameButtonsPanel(this));
        // Positions are computed once every panel is added, and before getTheData fills the
        // panels.
        calcPanelPositions();
        getTheData();
    }

    /**
    * used for test
    */
    public static void main (String[] args)
    {
        VorkalkLeisteRohbogenFrame frame = new VorkalkLeisteRohbogenFrame();

        System.out.println("Dummy: "+frame.toString());
        frame.initMenusAndListener();
        frame.start();

    }

    public void setTitle ()
    {
        title = "Rohbogen";
    }

    public void enableFrameButtonsPanels ()
    {
        // Every button is enabled first. When a leiste is set, Fremdkosten, Neu and Löschen are
        // then turned off again; when leiste is null, all of them stay enabled.
        leisteFrameButtonsPanel.setAllEnabled(true);

        if(leiste != null)
        {
            leisteFrameButtonsPanel.setFremdkostenEnabled(false);
            leisteFrameButtonsPanel.setNeuEnabled(false);
            leisteFrameButtonsPanel.setLöschenEnabled(false);
        }
    }

    public MsPanel getFocusPanel ()
    {
        // If page panels are kept in the order they were added, index 1 is the second page, the SW
        // rohbogenPanel.
        return getPagePanels().get(1);
    }

    public void childDialogClosed (MsFrame child)
    {
        // Only when this named child closes is the daily price selected and the page data stored,
        // both before the base handling. Any other child goes straight to the base handling.
        if(child.getDialogName().equals("VorkalkLeisteRohbogenLieferbarePapiereFrame"))
        {
            rohbogenPanel.selectTagespreis();
            storeThePageData();
        }
        super.childDialogClosed(child);
    }

}
