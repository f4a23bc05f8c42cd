package beltavia.system;

public class MsButton
{
}
