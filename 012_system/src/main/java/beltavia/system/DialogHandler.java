package beltavia.system;

public class DialogHandler
{
}
