/*
 * Builds a history of a stock part's states from its sorted movements and answers stock questions
 * from it. Each constructor that takes a part stores it and fills the list at once: with all
 * movements, with those from a date onward, or with those up to a date minus batch reservations.
 * Each added item is created from the current last item, so the items form a chain in movement
 * order.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.HistorieItemsGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class HistorieItems extends HistorieItemsGenerated {
	protected LagerTeil lagerTeil;

	public HistorieItems() {
		super();
	}

	public HistorieItems(Integer id) {
		this();
		setId(id);
	}

	public HistorieItems(MsObject item) {
		super(item);
	}

	public static void main(String[] args) {
		HistorieItems    item;
		
		item = new HistorieItems();
		
		System.out.println("Dummy: " + item.toString());
	}

	public String infoString() {
		return super.infoString();
	}
	//---------------------------------------------------
	//	ADDED CODE
	//---------------------------------------------------
	public  HistorieItems(LagerTeil lagerTeil) {
		this();
		
		// lagerTeil must be set before createItems runs, because createItems reads the part's
		// movements.
		this.lagerTeil = lagerTeil;
		
		createItems();
	}
	
	public  void createItems() {
        // Mit Bewegungen: Historie aus den Bewegungen, sonst nur der Ausgangszustand des Lagerteils
		
		Bewegungen   bewegungen;

		bewegungen  = lagerTeil.getBewegungenSorted();
		
		if (bewegungen.size() != 0) {
			add(new HistorieItem(this, bewegungen.first()));
	    	first().setLagerTeil(lagerTeil);
			for (int i = 0; i < bewegungen.size(); i++) {
				// last() is read before this add, so each movement's item is derived from the item
				// added just before it.
				add(bewegungen.get(i).historieItem(last()));
			}
		} else {
			add(new HistorieItem(this, lagerTeil));
		}
	}
	
	/**
	 * Assumes the items ascend by date and returns the last item that is not after the date. With
	 * item dates 1, 5 and 9, date 6 stops at 9 and returns the item for 5. Date 0 returns the
	 * first item, and date 12 falls through to last().
	 */
	public HistorieItem getItemFor(MsDate date) {
		
		int     i;
		int     last = 0;
		
		for (i = 0; i < size(); i++) {
			if (get(i).getDate().compareTo(date) > 0) {
				return get(last);
			}
			last = i;
		}
		return last();
	}
	public void newItem(LagerTeil lagerTeil) {
		this.add(new HistorieItem(this));
    	last().setLagerTeil(lagerTeil);
	}

	public void show() {
		int    i;
		
		MsSystem.println("Historie show: " + size());
		MsSystem.println(infoString());
		
		for (i = 0; i < size(); i++) {
			MsSystem.printError("Historie: " + get(i).infoString());
		}
	}
	public HistorieItem get(int i) {
		return ((HistorieItem)elements.get(i));
	}
	public MsMenge getBestand() {
		// This is the stock of the final item, the state after every movement included in the
		// list.
		return last().getBestand();
	}
	public MsDate getLastStichtag() {
		// The latest stock count marks the reference date and its counted total is the balance at
		// that date (the movements after it are summed from there); without a count the first item.
		AbstractVorgang aufnahme = getLetzteBestandsaufnahme();
		return aufnahme != null ? aufnahme.getDate() : first().getDate();
	}
	public MsMenge getStichtagsSaldo() {
		AbstractVorgang aufnahme = getLetzteBestandsaufnahme();
		return aufnahme != null ? aufnahme.getMenge() : first().getBestand();
	}
	/** the latest stock count among the part's movements (sorted by createItems), null when there is none */
	private AbstractVorgang getLetzteBestandsaufnahme() {
		Bewegungen bewegungen = lagerTeil.getBewegungen();
		// Scanning from the end returns the stock count that sits last in the part's movement
		// list.
		for (int i = bewegungen.size() - 1; i >= 0; i--)
			if (bewegungen.get(i).isBestandsAufnahme()) return bewegungen.get(i);
		return null;
	}
	public MsMenge getSummeAbgänge() {
		return new MsMenge();
	}
	public MsMenge getSummeZugänge() {
		return new MsMenge();
	}
	
	
	//---------------------------------------------------
	//	Historie unabhängig
	//---------------------------------------------------

	public  HistorieItems(LagerTeil lagerTeil, MsDate date) {
		this();
		
		this.lagerTeil = lagerTeil;
		
		createItems(date);
	}
	public  HistorieItems(LagerTeil lagerTeil, MsDate date, boolean af) {
		this();
		
		this.lagerTeil = lagerTeil;
		
		createItems(date, af);
	}
	
	public  void createItems(MsDate date) {

		Bewegungen   bewegungen;

		bewegungen  = lagerTeil.getBewegungenSorted();
		// The part's own state starts the list, whereas createItems() starts from an item built on
		// the first movement.
		add(new HistorieItem(this, lagerTeil));

		for (int i = 0; i < bewegungen.size(); i++) {
			// Keeps movements dated on or after the given date and skips earlier ones.
			if (date.beforeOrEquals(bewegungen.get(i).getDate())) {
				add(bewegungen.get(i).historieItem(last()));
			}
		}
	}
	
	public  void createItems(MsDate date, boolean af) {

		Bewegungen   bewegungen;

		bewegungen  = lagerTeil.getBewegungenSorted();
		add(new HistorieItem(this, lagerTeil));

		for (int i = 0; i < bewegungen.size(); i++) {
			// Batch reservations are left out. Of the rest, only movements on or before the date
			// are added, so the history ends at that date.
			if (!bewegungen.get(i).isChargenReservierung()) {
				if (bewegungen.get(i).getDate().beforeOrEquals(date)) {
					add(bewegungen.get(i).historieItem(last()));
				}
			}
		}
	}
	
	public MsMenge getBestandGesamtmenge() {
		first().getBestand();  // Aufruf nur wegen des Seiteneffekts, Ergebnis wird nicht verwendet
		// The total comes from the part's items, not from the history list.
		return lagerTeil.getItems().getGesamtMenge();
	}

}
