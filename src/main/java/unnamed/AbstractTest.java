/*
 * Base for self-checking tests: a subclass supplies getName and performTest, and perform turns the
 * outcome into a TestResult. The fail helpers throw TestFailedException carrying a prebuilt failed
 * result, which perform returns unchanged. Any other Exception becomes a failed result with the
 * exception attached, and a normal return gives a success with the message "Okay". runTest and
 * runAndPrint call perform, then print the result and any stack trace it carries.
 */
package unnamed;

import java.io.PrintStream;

import org.bouncycastle.util.test.TestFailedException;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.test.Test;
import org.bouncycastle.util.test.TestResult;
import org.bouncycastle.util.test.SimpleTestResult;

public abstract class AbstractTest implements Test
{
    private static final String DEFAULT_SUCCESS_MESSAGE = "Okay";

    protected static void runTest(Test test)
    {
        runAndPrint(test, System.out);
    }

    protected static void runAndPrint(Test test, PrintStream out)
    {
        TestResult result = test.perform();

        out.println(result.toString());
        // The stack trace is printed only when the result holds an exception, such as one wrapped
        // by the generic catch in perform.
        if (result.getException() != null)
        {
            result.getException().printStackTrace(out);
        }
    }

    private TestResult success()
    {
        return SimpleTestResult.successful(this, DEFAULT_SUCCESS_MESSAGE);
    }

    protected boolean bytesEqual(byte[] data1, byte[] data2)
    {
        return Arrays.areEqual(data1, data2);
    }

    protected void failTest(String message)
    {
        throw new TestFailedException(SimpleTestResult.failed(this, message));
    }

    protected void failWithValues(String message, Object expected, Object observed)
    {
        throw new TestFailedException(SimpleTestResult.failed(this, message, expected, observed));
    }

    protected void failWithCause(String message, Throwable cause)
    {
        throw new TestFailedException(SimpleTestResult.failed(this, message, cause));
    }

    @Override
    public abstract String getName();

    @Override
    public TestResult perform()
    {
        try
        {
            performTest();
            return success();
        }
        catch(TestFailedException e)
        {
            return e.getResult();
        }
        catch(Exception e)
        {
            return SimpleTestResult.failed(this, "Exception: " + e, e);
        }
    }

    public abstract void performTest() throws Exception;
}
