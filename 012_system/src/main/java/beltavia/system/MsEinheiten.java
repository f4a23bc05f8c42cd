package beltavia.system;

public class MsEinheiten
{
}
