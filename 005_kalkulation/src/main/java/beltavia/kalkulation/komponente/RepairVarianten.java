/*
 * Repairs price/quantity entries whose Variante is not among their Vorkalkulation's Variantes.
 * repair first calls analyze, which loads a VerkPreiseMengen from the XML root and checks each
 * entry. It then builds RepairedVarianten from clones of all calculations. Used entries get a new
 * or repaired Variante, while wrongly parented ones get their parent corrected. The corrected
 * prices and quantities are returned as XML and written as a request message to two fixed files.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class RepairVarianten extends MsObject
  {
 	/**
 	 * Holds the entries loaded by analyze; repair later reads their flags and builds the output
 	 * XML from it.
 	 */
 	protected VerkPreiseMengen vpm = new VerkPreiseMengen(this);
	/**
	 * Null until repair assigns it.
	 */
	protected RepairedVarianten rv;

public RepairVarianten() {
	super();
	}

public RepairVarianten(int id) {
	super(id);
	}

public RepairVarianten(Integer id) {
	super(id);
	}

public RepairVarianten(MsObject parent) {
	super(parent);
	}

public RepairVarianten(boolean reg) {
	super(reg);
	}

  public void analyze(XmlMessage correct) {
    vpm.fillFrom(correct.getRoot());
    // Each entry is checked with its own Vorkalkulation and Variante through the object overload
    // of check.
    for (int i=0; i<vpm.size(); i++) check(vpm.get(i), vpm.get(i).getVorkalkulation(), vpm.get(i).getVariante());
    }


  /**
   * An entry passes when its Variante is in the Vorkalkulation's list. Otherwise it is flagged
   * wrong-parent, and the error names the Variantes actually held, e.g. "but has: A, B". Nothing
   * is changed here.
   */
  public void check(VerkPreisMenge vpm, Vorkalkulation vorkalkulation, Variante variante) {
    if (vorkalkulation.getVarianten().contains(variante)) return ;
    // Fehlerhaft...
    vpm.setQueryWrongParent(true);
    String correct = "";
    for (int i=0; i<vorkalkulation.getVarianten().size(); i++) {
      // The separator goes before every element except the first, so one Variante gives no comma.
      if (i>0) correct += ", ";
      correct += vorkalkulation.getVarianten().get(i);
      }
    MsSystem.printError("check - Unfug in: " + vorkalkulation + " ProdVar: " + variante + " but has: " + correct);

    }

  /**
   * Id-based variant: a default pid is skipped. It resolves both ids, flags a pair already used by
   * another entry, reports ids that resolve to nothing and only then runs the membership check.
   */
  public void check(VerkPreisMenge vpm,ObjectId vid, ObjectId pid) {
    if (pid.isDefault()) return ;
    Vorkalkulation vorkalkulation = (Vorkalkulation) Kalkulation.getKalkulation().getTheObject
          (vid);
    Variante variante = (Variante) Kalkulation.getKalkulation().getTheObject(
          pid);
    VerkPreisMenge primary = this.vpm.
                             alreadyUsed(vid,
                                         pid);
    // A non-null result means another entry already holds this pair. This entry is marked used,
    // and the checks below still run.
    if (primary != null) {
      this.vpm.setUsed(vpm);
      MsSystem.printError("check - Already used: " + vpm.getVerkPreisMenge() + " - " +
          vid +
          " - " + pid + " in: " + primary.getVerkPreisMenge());
      }
    // The membership check runs only when both objects were found.
    if (variante == null) {
      MsSystem.printError("check - Variante nicht existent: " + pid);
      }
    else if (vorkalkulation == null) {
      MsSystem.printError("check - Vorkalkulation nicht existent: " + vid);
      }
    else
      check(vpm, vorkalkulation, variante);
    }

  public static void main(String[] args) {
    RepairVarianten rv = new RepairVarianten();
    XmlMessage correct = new XmlMessage();
    // Reads its input from this fixed path.
    correct.buildFromFilename("c:\\work\\varianten.xml");
    rv.repair(correct);
    }


  void newMethod() {



    }

	/** Repariert die fehlerhaften Varianten und liefert die korrigierten Preise/Mengen als XML. */
  public XmlElement repair(XmlMessage correct)  {
    // analyze must come first, because it fills vpm and sets the wrong-parent flags the loop below
    // reads.
    analyze(correct);
    VerkPreiseMengen used = vpm.getVpmWithErrors();
    used.show();
    // Works on clones of all calculations rather than on the live list.
    this.rv = RepairedVarianten.repair(Kalkulation.getKalkulation().
                                       getAlleKalkulationen().
                                       getClones());
    for (int i=0; i<used.size(); i++) {
      VerkPreisMenge vpm = used.get(i);
      // A used entry takes an existing replacement for its Variante and Vorkalkulation if rv has
      // one, else the one rv.repair creates. An entry only flagged wrong-parent keeps its
      // Variante, and rv corrects that Variante's parent.
      if (vpm.queryUsed()) {
        Variante newVariante = rv.searchNewVarianteFor(
            vpm.getVariante(),
            vpm.getVorkalkulation());
        if (newVariante != null) {
          vpm.setKalkVariante(newVariante);
          }
        else
          vpm.setKalkVariante(rv.repair(vpm.getVariante(),
                                        vpm.getVorkalkulation()));
        MsSystem.printError("Used: " + vpm.infoString());
        }
      else // nicht used...
      if (vpm.isQueryWrongParent()) {
        rv.correctParent(vpm.getVariante(), vpm.getVorkalkulation());
        MsSystem.printError("WrongParent: " + vpm.infoString());
        }
      }
    rv.show();
    // Pushes the new Variantes into the error entries before the XML is built from the full vpm.
    used.setNewVarianten(rv);
    XmlElement retval = vpm.createRepairedAsXml();
    XmlMessage message = new XmlMessage(MsObject.komponenteKalkulation(),
                                        MsObject.komponenteVerkauf(),
                                        "request",
                                        "correctPreiseMengen",
                                        retval);

    // The same message is written to both fixed paths, and the wrapped element itself is returned.
    message.createFile("c:\\work\\correctPreiseMengen.xml");
    message.createFile("c:\\data\\verkauf\\eingang\\correctPreiseMengen.xml");
    return retval;
    }
  }
