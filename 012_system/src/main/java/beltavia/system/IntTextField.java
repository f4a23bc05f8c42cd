package beltavia.system;

public class IntTextField
{
}
