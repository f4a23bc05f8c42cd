package beltavia.system;

public class MsPreisEinheit
{
}
