/*
 * Builds the material bulk entry window from a specification panel, a parameter panel, a defaults
 * panel, a price-and-quantity panel and a button bar, and dispatches the bar's commands. Edits in
 * the price panel call back into setEnabledRegistrieren, which enables the register button from
 * that panel's completeness check. Registering stores the data through the inherited storeTheData
 * and clears the input on success. Finishing sends masseneingabeBeendet to the
 * KalkulationKomponente and then closes the frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaterialMasseneingabeFrameGenerated;
import beltavia.system.ErrorDialog;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class MaterialMasseneingabeFrame
  extends MaterialMasseneingabeFrameGenerated
{

  protected MaterialMasseneingabeSpezifikationPanel spezifikationPanel;
  protected MaterialMasseneingabeParameterPanel parameterPanel;//Wenn das wegfällt die Zeile in initPanels "addParameterpanel();" auskommentieren
  protected MaterialMasseneingabePreiseUndMengenPanel preiseUndMengenPanel;
  protected MaterialMasseneingabeFrameButtonsPanel buttonPanel;



  public MaterialMasseneingabeFrame()
  {
    super();
    setInitialSize(798, 580);
  }

  public void addDefaultwertePanel()
  {
    addPanel(new VorbelegungLagerPanel(this), "NE");
  }

  public void addPanelPreiseUndMengenPanel(MaterialMasseneingabePreiseUndMengenPanel preiseUndMengenPanel)
  {
    // Keeps the reference, because clearInput and queryRegistrierenEnabled work on the panel
    // stored in this field.
    this.preiseUndMengenPanel = preiseUndMengenPanel;
    addPanel(preiseUndMengenPanel,
             MsComponent.calcScaledInt(5),
             MsComponent.calcScaledInt(270),
             MsComponent.calcScaledInt(782),
             MsComponent.calcScaledInt(220));
  }

  public void addParameterPanel(MaterialMasseneingabeParameterPanel parameterPanel)
  {
    this.parameterPanel = parameterPanel;
    // The position is set on the panel itself before it is added with its own scaled bounds.
    this.parameterPanel.setPosition(0, MsComponent.calcScaledInt(200));
    addPanel(this.parameterPanel,
             MsComponent.calcScaledInt(5),
             MsComponent.calcScaledInt(140),
             MsComponent.calcScaledInt(490),
             MsComponent.calcScaledInt(120));
  }

  /**
   * @param panel MsPanel, aus welchem Panel diese Methode gerufen wurde
   * @param command String, z.B. "registrieren", "beenden"
   * @param id ObjectId, Id des Objektes auf welches geklickt wurde
   */
  public void buttonClicked(MsPanel panel, String command, ObjectId id){
    MsSystem.println("MaterialMasseneingabeFrame buttonClicked: " + command);
    // A null command throws here, since equals is called on it; any command other than the two
    // handled here goes to the superclass.
    if (command.equals("registrieren")) {
      registrieren();
    }
    else if (command.equals("beenden")) {
      ok();
    }
    else {
      super.buttonClicked(panel, command, id);
    }
  }

  /**
   * Hier wird auf alle childs von Masseneingabeframe reagiert.
   * Wenn die VorbelegungMasseneingabeAendernFrame geschlossen wird, muss diese ins Hauptframe aktualisiert werden.
   * @param frame MsFrame
   */
  public void childDialogClosed(MsFrame frame){
    //Abfrage, ob Vorbelegung
    if (frame.getClass().getName().equals("beltavia.kalkulation.dialoge.VorbelegungMasseneingabeAendernFrame")) {
      // Reloads the frame's data when the defaults editor closes; the match is by fully qualified
      // class name, so a subclass of that frame falls through to the superclass.
      getTheData();
    }else{
      super.childDialogClosed(frame);
    }
  }

  public void clearInput()
  {
    // Only the price-and-quantity panel's clearFields has a body that resets fields. All three
    // panel fields must already be set, so this works only after initPanels.
    spezifikationPanel.clearFields();
    parameterPanel.clearFields();
    preiseUndMengenPanel.clearFields();
  }

  public void initPanels()
  {
    // buttonPanel must be assigned before any edit reaches setEnabledRegistrieren, which
    // dereferences it.
    addPanel(spezifikationPanel = new MaterialMasseneingabeSpezifikationPanel(this), "NW");
    addParameterPanel(new MaterialMasseneingabeParameterPanel(this));
    addDefaultwertePanel();
    addPanel(preiseUndMengenPanel = new MaterialMasseneingabePreiseUndMengenPanel(this), 5, 280, 756, 200);
    addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
    calcPanelPositions();

      // getTheData runs last, once every panel and the button bar exist.
      this.getTheData();
  }

  public static void main(String[] args)
  {
    // Menus and listeners are set up before start.
    MaterialMasseneingabeFrame thisClass = new MaterialMasseneingabeFrame();
    System.out.println("Dummy: " + thisClass.toString());
    thisClass.initMenusAndListener();
    thisClass.start();
  }

  public void ok()
  {
    MsSystem.println("MaterialMasseneingabeFrame - ok()");
    try{
    // Any exception from the request is discarded, so the frame still closes when the notification
    // fails.
    getDialogManager().sendRequest(this, "KalkulationKomponente", "masseneingabeBeendet", theObject, new ParameterHashtable());
    } catch (Exception ex){
    }
    closeIt();
  }

  /**
   * The result depends only on the price panel; the specification panel's queryComplete is not
   * consulted.
   */
  public boolean queryRegistrierenEnabled()
  {
    //  hier komplizierte Bedingungen sinnvoll
    return preiseUndMengenPanel.queryComplete();
  }

  public void registrieren()
  {
    appendTitle(" - Eingabe wird registriert");
    // On success the entry is cleared for the next material; on failure the input stays as entered
    // and an error dialog is shown.
    if(storeTheData())clearInput();
    else new ErrorDialog("Fehler bei Material registrieren!");
    appendTitle("");
  }

  public void setEnabledRegistrieren()
  {
    buttonPanel.setEnabledRegistrieren(queryRegistrierenEnabled());
  }

  public void setTitle()
  {
    title = "Materialmasseneingabe";
  }
}
