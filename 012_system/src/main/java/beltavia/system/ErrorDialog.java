package beltavia.system;

public class ErrorDialog
{
}
