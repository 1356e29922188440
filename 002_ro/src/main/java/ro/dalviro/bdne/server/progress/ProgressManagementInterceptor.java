/*
 * AOP interceptor that wraps selected methods in a progress dialog. Before the call it asks the
 * ProgressHelper to set up bars, and afterwards, whether the call returns or throws, it destroys
 * the dialog. The wrapped methods, with their bar count and orientation, come from text
 * definitions parsed once in afterPropertiesSet, so setMethodDefinitions must be called before
 * Spring initializes the bean. Matching is by method name only, so every overload of a listed name
 * is wrapped.
 */
package ro.dalviro.bdne.server.progress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.factory.InitializingBean;

public class ProgressManagementInterceptor implements MethodInterceptor, InitializingBean
{
   /**
    * Left null unless setProgressHelper is called; an advised call would then fail.
    */
   ProgressHelper progressHelper;
   List methodDefinitions;
   List advicedMethodsDefinitions;
   private static final int DEFAULT_NO_BARS = 1;
   private static final int DEFAULT_ORIENTATION = 0;

   public Object invoke(MethodInvocation methodInvocation) throws Throwable
   {
      String methodName = methodInvocation.getMethod().getName();
      // Works with a name-only probe because MethodDefinition equality compares only names.
      if (advicedMethodsDefinitions.contains(new MethodDefinition(methodName)))
      {
         // If a name is listed twice, indexOf finds the first entry, so the earlier definition's
         // bars and orientation apply.
         MethodDefinition methodDefinition = (MethodDefinition) advicedMethodsDefinitions.get(advicedMethodsDefinitions.indexOf(new MethodDefinition(methodName)));
         try
         {
            progressHelper.setupProgressBars(methodDefinition.getNoBars(), methodDefinition.getOrientation());
            return methodInvocation.proceed();
         }
         finally
         {
            // Runs in finally, so the dialog is destroyed even when the target method or
            // setupProgressBars throws.
            progressHelper.destroyProgressBarDialog();
         }
      }
      else
      {
         return methodInvocation.proceed();
      }
   }

   public void setProgressHelper(ProgressHelper progressHelper)
   {
      this.progressHelper = progressHelper;
   }

   public void afterPropertiesSet() throws Exception
   {
      // Checked only when JVM assertions are enabled; otherwise a null list fails with
      // NullPointerException inside buildMethodDefinitions.
      assert methodDefinitions != null;
      advicedMethodsDefinitions = buildMethodDefinitions(methodDefinitions);
   }

   // each definition: method name, number of bars, orientation (comma separated)
   private List buildMethodDefinitions(List methodDefinitions)
   {
      List retList = new ArrayList();
      for (Iterator iterator = methodDefinitions.iterator(); iterator.hasNext();)
      {
         String methodDefinitionText = (String) iterator.next();
         // Example: "save,2,1" gives name "save", 2 bars and orientation 1, while "save" alone
         // gives 1 bar and orientation 0. Tokens are not trimmed, so "save, 2" yields " 2", which
         // fails to parse and falls back to the default.
         String[] methodDefinitionTokens = methodDefinitionText.split(",");
         MethodDefinition methodDefinition = new MethodDefinition();
         // A text made only of commas splits to an empty array and leaves the name null.
         if (methodDefinitionTokens.length > 0)
         {
            methodDefinition.setMethodName(methodDefinitionTokens[0]);
         }
         if (methodDefinitionTokens.length > 1)
         {
            // -1 doubles as the parse-failure marker, so non-numeric text and an explicit -1 both
            // become DEFAULT_NO_BARS.
            methodDefinition.setNoBars(parseInt(methodDefinitionTokens[1], -1) == -1 ? DEFAULT_NO_BARS : parseInt(methodDefinitionTokens[1], -1));
         }
         else
         {
            methodDefinition.setNoBars(DEFAULT_NO_BARS);
         }
         if (methodDefinitionTokens.length > 2)
         {
            methodDefinition.setOrientation(parseInt(methodDefinitionTokens[2], -1) == -1 ? DEFAULT_ORIENTATION : parseInt(methodDefinitionTokens[2], -1));
         }
         else
         {
            methodDefinition.setOrientation(DEFAULT_ORIENTATION);
         }
         retList.add(methodDefinition);
      }
      return retList;
   }

   /**
    * Returns defaultValue for any text Integer.parseInt rejects, including empty strings and text
    * with spaces.
    */
   private int parseInt(String intRepresentation, int defaultValue)
   {
      try
      {
         return Integer.parseInt(intRepresentation);
      }
      catch (NumberFormatException e)
      {
         return defaultValue;
      }
   }


   public void setMethodDefinitions(List methodDefinitions)
   {
      this.methodDefinitions = methodDefinitions;
   }

   /**
    * Equality and hash use only methodName, so bar count and orientation play no part in lookups.
    */
   private class MethodDefinition
   {
      String methodName;
      int noBars;
      int orientation;

      public MethodDefinition()
      {
      }

      public MethodDefinition(String methodName)
      {
         this.methodName = methodName;
      }

      public String getMethodName()
      {
         return methodName;
      }

      public void setMethodName(String methodName)
      {
         this.methodName = methodName;
      }

      public int getNoBars()
      {
         return noBars;
      }

      public void setNoBars(int noBars)
      {
         this.noBars = noBars;
      }

      public int getOrientation()
      {
         return orientation;
      }

      public void setOrientation(int orientation)
      {
         this.orientation = orientation;
      }

      public boolean equals(Object o)
      {
         if (this == o)
         {
            return true;
         }
         if (o == null || getClass() != o.getClass())
         {
            return false;
         }

         final MethodDefinition that = (MethodDefinition) o;

         if (methodName != null ? !methodName.equals(that.methodName) : that.methodName != null)
         {
            return false;
         }

         return true;
      }

      public int hashCode()
      {
         return (methodName != null ? methodName.hashCode() : 0);
      }
   }
}
