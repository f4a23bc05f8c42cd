package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MaterialIstDatenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;

/**
 * List of material actual-cost entries with summed price columns.
 */
public class MaterialIstDaten extends MaterialIstDatenGenerated {

	/**
	 * konstruiert nur den Dummy
	 * löst kein automatisches laden aus
	 */
	public MaterialIstDaten() {
		super();
	}

	public MaterialIstDaten(Integer id) {
		this();
		setId(id);
	}
	
	public MaterialIstDaten(MsObject parent) {
		super(parent);
  }

	public String infoString() {
		return super.infoString();
   }

	/**
	 * @return Summe der Listenpreise, ohne Aufschlag
	 */
	public MsAmount getSummeListenpreisOhne() {
		// A new zero per call; an empty list yields 0, and only the total is rounded, not each
		// entry.
		MsAmount result = new MsAmount(0);
		for (int i = 0; i < size(); i++)
			result.add(get(i).getListenpreisOhneAuf());
		result.round();
		return result;
	}
	/**
	 * @return Summe der Listenpreise, mit Aufschlag
	 */
	public MsAmount getSummeListenpreisMit() {
		MsAmount result = new MsAmount(0);
		for (int i = 0; i < size(); i++)
			result.add(get(i).getListenpreisMitAuf());
		result.round();
		return result;
	}
	
	/**
	 * @return Summe der Tagespreise, ohne Aufschlag
	 */
	public MsAmount getSummeTagepreiseOhne() {
		MsAmount result = new MsAmount(0);
		for (int i = 0; i < size(); i++)
			result.add(get(i).getTagespreisOhneAuf());
		result.round();
		return result;
	}

	/**
	 * @return Summe der Tagespreise, mit Aufschlag
	 */
	public MsAmount getSummeTagepreiseMit() {
		MsAmount result = new MsAmount(0);
		for (int i = 0; i < size(); i++)
			result.add(get(i).getTagespreisMitAuf());
		result.round();
		return result;
	}

  /**
   * Only prints a dummy instance.
   */
  public static void main(String[] args) {
    // aus Demonstrationszwecken,
    // sollte nicht genutzt werden
  	MsObject instance = new MaterialIstDaten();
		System.out.println("Dummy: " + instance.toString());
  }

}
