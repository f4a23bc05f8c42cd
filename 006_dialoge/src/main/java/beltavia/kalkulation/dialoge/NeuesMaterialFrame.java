/*
 * Assembles the dialog for entering a new material from five areas: the specification panel at the
 * north-west, a parameter panel, default values, prices and quantities, and the button bar.
 * Positions are computed only after every panel has been added, and the data is loaded last. The
 * Linien and Multiflexbänder frames inherit this layout and override only the title and main.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class NeuesMaterialFrame extends MaterialMasseneingabeFrame{

   public NeuesMaterialFrame(){
	  super();
      setInitialSize(798, 580);
   }

   /*	initPanels			*/
   public void initPanels(){
	  // Assigning spezifikationPanel here links the two classes, because that panel's insertUpdate
	  // casts its frame back to NeuesMaterialFrame.
	  addPanel(spezifikationPanel = new NeuesMaterialFuerNeuesMaterialSpezifikationPanel(this),
              "NW");
	  addParameterPanel(new NeuesMaterialMasseneingabeParameterPanel(this));
	  addDefaultwertePanel();
     addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
     addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
	  calcPanelPositions();
	  getTheData();
   }
   /* main (for testing) */
   public static void main(String[] pr_args){
       // main starts the frame through a DialogManager, passing this class's name and
       // "kalkulation:1", instead of constructing it directly.
       DialogManager x_dialogManager = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.NeuesMaterialFrame","kalkulation:1");
       x_dialogManager.start();
   }
   /*
   setEnabledRegistrieren						*/
   public void setEnabledRegistrieren(){
      super.setEnabledRegistrieren();
   }
   /* setTitle: Set the title if you want something different from 
      the default title (set in MsFrame.setTitle())
   */
   public void setTitle(){
      title = "Neues Material";
   }
}
