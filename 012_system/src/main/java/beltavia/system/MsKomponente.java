package beltavia.system;

public class MsKomponente
{
}
