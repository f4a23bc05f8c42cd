package beltavia.system;

public class MsFound
{
}
