/*
 * Holds the article number, five quantity and price tiers, and the unit, minimum order and
 * delivery time fields of a material entry. fillWith loads defaults into these fields. getInput
 * packs them into a ParameterHashtable whose keys match getStoreDataDescription. clearFields and
 * clearInput empty the article number and the tiers. Every document change calls the frame's
 * setEnabledRegistrieren, which uses queryComplete to decide whether registering is allowed.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.MaterialMasseneingabePreiseUndMengenPanelGenerated;
import beltavia.system.IntTextField;
import beltavia.system.MsAmount;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class MaterialMasseneingabePreiseUndMengenPanel
        extends MaterialMasseneingabePreiseUndMengenPanelGenerated {

    /**
     * Declared here, whereas the article number and tier fields come from the superclass.
     */
    protected IntTextField mindestabnahme;

    protected MsDropDownList preiseinheit;
    protected MsDropDownList mengeneinheit;
    protected MsDropDownList lieferfrist;


    public MaterialMasseneingabePreiseUndMengenPanel() {
    }

    public MaterialMasseneingabePreiseUndMengenPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(782, 240);
        initComponents();
    }

    /**
     * Hier werden die Textfelder geleert.
     */
    public void clearFields() {
      artikelnummer.clear();

      // Unlike clearInput, which calls clear, this sets newly constructed value objects. Neither
      // method touches the drop-downs or the minimum order.
      abnahmemenge1.setValue( new MsFixedDecimal());
      abnahmemenge2.setValue( new MsFixedDecimal());
      abnahmemenge3.setValue( new MsFixedDecimal());
      abnahmemenge4.setValue( new MsFixedDecimal());
      abnahmemenge5.setValue( new MsFixedDecimal());
      preisProEinheit1.setValue( new MsAmount());
      preisProEinheit2.setValue( new MsAmount());
      preisProEinheit3.setValue( new MsAmount());
      preisProEinheit4.setValue( new MsAmount());
      preisProEinheit5.setValue( new MsAmount());
    }
    public void clearInput()
    {

      artikelnummer.clear();

      abnahmemenge1.clear();
      preisProEinheit1.clear();

      abnahmemenge2.clear();
      preisProEinheit2.clear();

      abnahmemenge3.clear();
      preisProEinheit3.clear();
      abnahmemenge4.clear();
      preisProEinheit4.clear();
      abnahmemenge5.clear();
      preisProEinheit5.clear();



    }

    public void fillWith(ParameterHashtable parameters) {
      // Every tier gets the same DefaultMenge and DefaultPreis. For example, DefaultMenge 100 puts
      // 100 into all five quantity fields.
      abnahmemenge1.setValue( parameters.getFixedDecimal("DefaultMenge"));
      preisProEinheit1.setValue( parameters.getAmount("DefaultPreis"));
      abnahmemenge2.setValue( parameters.getFixedDecimal("DefaultMenge"));
      preisProEinheit2.setValue( parameters.getAmount("DefaultPreis"));
      abnahmemenge3.setValue( parameters.getFixedDecimal("DefaultMenge"));
      preisProEinheit3.setValue( parameters.getAmount("DefaultPreis"));
      abnahmemenge4.setValue( parameters.getFixedDecimal("DefaultMenge"));
      preisProEinheit4.setValue( parameters.getAmount("DefaultPreis"));
      abnahmemenge5.setValue( parameters.getFixedDecimal("DefaultMenge"));
      preisProEinheit5.setValue( parameters.getAmount("DefaultPreis"));


      artikelnummer.setValue(parameters.getString("Artikelnummer"));

      mindestabnahme.setValue(parameters.getInteger("mindestabnahme"));
      // Each drop-down gets its list of choices before its selected id is set.
      mengeneinheit.contents(parameters.getNamedObjectIds("mengenEinheiten"));
      mengeneinheit.setValue(parameters.getNamedObjectId("mengenEinheit"));
      preiseinheit.contents(parameters.getNamedObjectIds("preisEinheiten"));
      preiseinheit.setValue(parameters.getNamedObjectId("preisEinheit"));
      lieferfrist.contents(parameters.getNamedObjectIds("lieferfristen"));
      lieferfrist.setValue(parameters.getNamedObjectId("lieferfrist"));

    }

    public String[] getFillDataDescription() {
       // A flat array of type and key pairs, read two entries at a time.
       return new String[]{
            "String","artikelnummer",
            "Menge","defaultmenge",
            "String", "preiseinheit",
            "Amount","defaultpreis",
            "NamedObjectIds","mengenEinheiten"
        };
    }


    public MaterialMasseneingabeFrame getMaterialMasseneingabeFrame() {
      return (MaterialMasseneingabeFrame) getFrame();
    }
  public void initComponents() {
      setLayout(null);
      newBorder("");

      // Eleven column widths are set here; a second set replaces them before the quantity and
      // price headings.
      setColumnPixelWidth(new int[] {1, 70, 110, 90, 110, 100, 10, 100, 100, 100, 100});
      newStaticTextBold("Parameter", 2, 0);
      newStaticTextBold("Mengenstaffel", 5, 0);

      setColumnPixelWidth(new int[] {1, 100, 110, 90, 10, 100, 10, 100, 100, 100, 100});
      newStaticText("Menge", 5, 1);
      newStaticText("Preis", 7, 1);

      newStaticTextBold("1.", 4, 2);
      abnahmemenge1 = newFixedDecimalBasic(5, 2, 1, 0);
      preisProEinheit1 = newAmount("", 6, 2);

      newStaticTextBold("2.", 4, 3);
      abnahmemenge2 = newFixedDecimalBasic(5, 3, 1, 0);
      preisProEinheit2 = newAmount("", 6, 3);

      newStaticTextBold("3.", 4, 4);
      abnahmemenge3 = newFixedDecimalBasic(5, 4, 1, 0);
      preisProEinheit3 = newAmount("", 6, 4);

      newStaticTextBold("4.", 4, 5);
      abnahmemenge4 = newFixedDecimalBasic(5, 5, 1, 0);
      preisProEinheit4 = newAmount("", 6, 5);

      newStaticTextBold("5.", 4, 6);
      abnahmemenge5 = newFixedDecimalBasic(5, 6, 1, 0);
      preisProEinheit5 = newAmount("", 6, 6);

      artikelnummer = newText("Artikelnummer", 1, 2);
      mengeneinheit = newDropDownList("Mengeneinheit", 1, 3);
      mindestabnahme = newInteger("Mindestabnahme", 1, 4);
      preiseinheit = newDropDownList("Preiseinheit", 1, 5);
      lieferfrist = newDropDownList("Lieferfrist", 1, 6);
      // fill is called only after every field has been created.
      fill();
  }

    public void insertUpdate(DocumentEvent e) {
        // Any insertion re-evaluates whether registering is allowed.
        getMaterialMasseneingabeFrame().setEnabledRegistrieren();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        MaterialMasseneingabePreiseUndMengenPanel thisClass = new MaterialMasseneingabePreiseUndMengenPanel(frame);
        System.out.println("Dummy: " + thisClass.toString());
        frame.addPanel(thisClass);
        frame.start();
    }

    public boolean queryComplete() {
        // A tier with only one of quantity and price non-zero makes the input incomplete. Quantity
        // 10 with price 0 gives true XOR false, so false is returned.
        if(abnahmemenge1.getValue().isNotZero()^preisProEinheit1.getValue().isNotZero())return false;
        if(abnahmemenge2.getValue().isNotZero()^preisProEinheit2.getValue().isNotZero())return false;
        if(abnahmemenge3.getValue().isNotZero()^preisProEinheit3.getValue().isNotZero())return false;
        if(abnahmemenge4.getValue().isNotZero()^preisProEinheit4.getValue().isNotZero())return false;
        if(abnahmemenge5.getValue().isNotZero()^preisProEinheit5.getValue().isNotZero())return false;
        // Besides consistent tiers, the article number must be non-empty and at least one tier
        // must have both values. Five empty tiers pass the XOR checks but fail here.
        return artikelnummer.isNotEmpty() && (
                (abnahmemenge1.getValue().isNotZero()&&preisProEinheit1.getValue().isNotZero())
                || (abnahmemenge2.getValue().isNotZero()&&preisProEinheit2.getValue().isNotZero())
                || (abnahmemenge3.getValue().isNotZero()&&preisProEinheit3.getValue().isNotZero())
                || (abnahmemenge4.getValue().isNotZero()&&preisProEinheit4.getValue().isNotZero())
                || (abnahmemenge5.getValue().isNotZero()&&preisProEinheit5.getValue().isNotZero()));
    }

    public void removeUpdate(DocumentEvent e) {
        // Deletions are treated like insertions.
        insertUpdate(e);
    }

    public ParameterHashtable getInput()
    {
       // The description passed in lists the same fifteen keys that are put below.
       ParameterHashtable parameters = new ParameterHashtable( getStoreDataDescription());//hier wird das DataDescription zum ParameterHashtable hinzugefügt

      parameters.putString("artikelnummer", artikelnummer.getValue());

      parameters.putFixedDecimal("abnahmemenge1", abnahmemenge1.getValue());
      parameters.putAmount("preisProEinheit1", preisProEinheit1.getValue());
      parameters.putFixedDecimal("abnahmemenge2", abnahmemenge2.getValue());
      parameters.putAmount("preisProEinheit2", preisProEinheit2.getValue());
      parameters.putFixedDecimal("abnahmemenge3", abnahmemenge3.getValue());
      parameters.putAmount("preisProEinheit3", preisProEinheit3.getValue());
      parameters.putFixedDecimal("abnahmemenge4", abnahmemenge4.getValue());
      parameters.putAmount("preisProEinheit4", preisProEinheit4.getValue());
      parameters.putFixedDecimal("abnahmemenge5", abnahmemenge5.getValue());
      parameters.putAmount("preisProEinheit5", preisProEinheit5.getValue());

      parameters.putNamedObjectId("preiseinheit", preiseinheit.getValue());
      parameters.putNamedObjectId("mengeneinheit", mengeneinheit.getValue());
      parameters.putNamedObjectId("lieferfrist", lieferfrist.getValue());


      parameters.putInteger("mindestabnahme", mindestabnahme.getValue());

      return parameters;

    }
    public String[] getStoreDataDescription()
    {
      // Fifteen type and key pairs, one for each key getInput puts: the article number, ten tier
      // values, three drop-downs and the minimum order.
      String[] result =
              new String[]{
              "String","artikelnummer",
              "Menge","abnahmemenge1",
              "Amount","preisProEinheit1",
              "Menge","abnahmemenge2",
              "Amount","preisProEinheit2",
              "Menge","abnahmemenge3",
              "Amount","preisProEinheit3",
              "Menge","abnahmemenge4",
              "Amount","preisProEinheit4",
              "Menge","abnahmemenge5",
              "Amount","preisProEinheit5",
              "NamedObjectId","preiseinheit",
              "NamedObjectId","mengeneinheit",
              "NamedObjectId","lieferfrist",
              "Integer","mindestabnahme"
      };
      return result;

    }


  }
