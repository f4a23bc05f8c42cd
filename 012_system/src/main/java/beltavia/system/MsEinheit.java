package beltavia.system;

public class MsEinheit
{
}
