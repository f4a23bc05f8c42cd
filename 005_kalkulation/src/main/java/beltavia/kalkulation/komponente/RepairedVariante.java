/*
 * Records one Variante repair: the old Variante, its calculation, the Vorkalkulation and the
 * replacement Variante. createNewVariante builds the replacement once and caches it. isVarianteFor
 * lets a caller find the record for an old Variante and Vorkalkulation pair.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class RepairedVariante extends MsObject
  {
  /** Alte Variante. */
  protected Variante oldVariante;
  /** Parent Kalkulation. */
  protected AbstractKalkulation kalkulation;
  /** Neue Variante. */
  protected Variante newVariante;
  /** Flag ob benutzt. */
  protected boolean used = false;
	/**
	 * Set only through createNewVariante or setVorkalkulation; until then isVarianteFor answers
	 * false.
	 */
	protected Vorkalkulation vorkalkulation;


public RepairedVariante() {
	super();
	}

public RepairedVariante(int id) {
	super(id);
	}

public RepairedVariante(Integer id) {
	super(id);
	}

public RepairedVariante(MsObject parent) {
	super(parent);
	}

  /** RepairVariante. */
  public RepairedVariante(MsObject parent, Variante oldVariante, AbstractKalkulation parentKalk) {
    // kalkulation must be set before createNewVariante runs, since that method dereferences it.
    this(parent);
    this.oldVariante = oldVariante;
    this.kalkulation = parentKalk;
    }

public RepairedVariante(boolean reg) {
	super(reg);
	}

  /** Erzeugt einmalig eine neue Variante
  fuer die Vorkalkulation. 
  @param oldVariante alte Variante. 
  @param vorkacl Vorkalkulation der neuen Variante. 
  @return neue Variante. 
  */
  public Variante createNewVariante(Variante oldVariante, Vorkalkulation vorkacl) {
    // Later calls return the cached Variante even with other arguments, so one record yields at
    // most one new Variante.
    if (this.newVariante != null) return this.newVariante;
    setVorkalkulation(vorkacl);
	  newVariante = new Variante(vorkacl);
    newVariante.setKalkulation(kalkulation);
    newVariante.setProduktgruppe(kalkulation.getProduktGruppeDefault());
    newVariante.setTitel( vorkacl.getTitel());
    // Replaces every Variante of the Vorkalkulation with the new one, so afterwards it holds
    // exactly one.
    vorkacl.getVarianten().removeAll();
    vorkacl.getVarianten().add(newVariante);
    kalkulation.parent(newVariante);
    // Persists the calculation after the list changes; used becomes true only if this returns
    // without an exception.
    kalkulation.updateDatabase();
    this.used = true;
    return this.newVariante;
    }

	public AbstractKalkulation getKalkulation() {
		return kalkulation;
	}

	public Variante getNewVariante() {
		return newVariante;
	}

	public Variante getOldVariante() {
		return oldVariante;
	}

	public Vorkalkulation getVorkalkulation() {
		return vorkalkulation;
	}

	public String infoString() {
		return "RepairVariante - old: " + oldVariante + " kalkulation: " + kalkulation +
      " newVariante " + newVariante + " used: " + used;
		}

	public boolean isUsed() {
		return used;
	}

	public boolean isVarianteFor(Variante variante, Vorkalkulation vorkalkulation) {
    // Without a Vorkalkulation nothing matches. Once it is set, oldVariante must be non-null,
    // because equals is called on it.
    if (this.getVorkalkulation() == null) return false;
		if (getOldVariante().equals(variante) &&
        getVorkalkulation().equals(vorkalkulation)) return true;
		else
		return false;
	}

	void newMethod() {
		
		
		
		}

	public void setKalkulation(AbstractKalkulation newKalkulation) {
		this.kalkulation = newKalkulation;
		}

	public void setNewVariante(Variante newVariante) {
		this.newVariante = newVariante;
		}

	public void setOldVariante(Variante newOldVariante) {
		this.oldVariante = newOldVariante;
		}

	public void setUsed(boolean newUsed) {
		this.used = newUsed;
		}

	public void setVorkalkulation(Vorkalkulation newVorkalkulation) {
		this.vorkalkulation = newVorkalkulation;
		}
	
	}
