/*
 * Variant of the Rohbogen frame that puts a PapierbahnenInfoPanel in the south-west page slot and
 * keeps it in the inherited rohbogenPanel field.
 */
package beltavia.kalkulation.dialoge;

public class VorkalkLeistePapierbahnenFrame
	extends VorkalkLeisteRohbogenFrame
{	
   
	 
	 public beltavia.system.MsPanels getThePanels()
	 { this.setInitialSize(798,530);
	   this.addControlPanel(new RohbogenPanel(this));
	   this.addPagePanel(new RohbogenInfoPanel(this),"NW");
	   this.addPagePanel(rohbogenPanel = new PapierbahnenInfoPanel(this),"SW");
	   return panels;
	 }
	 
	 /**
	  * Unlike getThePanels, this also adds the button bar, computes positions and loads the data,
	  * in that order.
	  */
	 public void initPanels()
	 {
	   this.addControlPanel(new RohbogenPanel(this));
         this.addPagePanel(new RohbogenInfoPanel(this),"NW");
		 this.addPagePanel(rohbogenPanel = new PapierbahnenInfoPanel(this),"SW");
		 this.addFrameButtonPanel(frameButtonsPanel = new VorkalkLeisteFrameButtonsPanel(this));
             this.calcPanelPositions();
         this.getTheData();
	 }	 

}
