package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractKontextMitPersonenKontoGenerated;
import beltavia.system.MsObject;

/**
 * Ein KontextMitPersonenKonto ist im allgemeinen ein Kontext, der mit einem Personenkonto in
 * Beziehung steht. Es besteht eine eindeutige Verbindung vom Kontext zum Personenkonto, die 
 * Verbindung im umgekehrten Sinn von Personenkonto zu allen Kontexten ist aber optional.
 */
public abstract class AbstractKontextMitPersonenKonto extends AbstractKontextMitPersonenKontoGenerated  {

	/**
	 * Sets the deleted flag explicitly; the id and parent constructors rely on the superclass for
	 * that.
	 */
	public AbstractKontextMitPersonenKonto() {
		super();
		setIsGelöscht(false);
	}

	public AbstractKontextMitPersonenKonto(Integer id) {
		super(id);
	}

	public AbstractKontextMitPersonenKonto(MsObject parent) {
		super(parent);
	}		

	/* (non-Javadoc)
	 * @see beltavia.geldverkehr.komponente.AbstractKontext#infoString()
	 */
	public String infoString() {
		return super.infoString();
	}	

	/**
	 * A context without a movement collection, or with only deleted movements, can be removed.
	 */
	public boolean isDeletable() {
		if (getBewegungen() != null) {
			if (getBewegungenNichtGelöscht().size() != 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Casts the parent, so the context must hang directly under a Geldverkehr.
	 */
	public Geldverkehr getGeldverkehr() {
		return (Geldverkehr) super.parent();
	}

	public PersonenKonten getKrediOrDebiKonten() {
		// Offers the creditor accounts for a creditor account and the debtor accounts for every
		// other account, deleted ones left out in both cases.
		if (getPersonenKonto().isKreditor()) {
			return getGeldverkehr().getPersonenKonten().getKreditorKontenNichtGelöscht();
		}
		else {
			return getGeldverkehr().getPersonenKonten().getDebitorKontenNichtGelöscht();		
		}
	}

}
