package beltavia.system;

public class MsPreisEinheiten
{
}
