/*
 * Wraps DetRecLib for template extraction and comparison and refuses version 2 (encrypted)
 * templates before any comparison or raw read. Extraction runs through
 * ImageProcessorService.processImageAndRun with the configured image processors. It exposes an
 * adjustable authentication threshold (4.0 by default) next to a fixed maximum score of 5.4.
 */
package com.dalvinex.verid.core;

public class FaceRecognition
  implements IFaceRecognition
{
  public final DetRecLib detRecLib;
  public float authenticationThreshold = 4.0F;
  public IImageProcessorService[] imageProcessors;
  
  public FaceRecognition(DetRecLib detRecLib, IImageProcessorService[] imageProcessors)
  {
    this.detRecLib = detRecLib;
    this.imageProcessors = imageProcessors;
  }
  
  public void close()
  {
    this.detRecLib.close();
  }
  
  public float compareSubjectFacesToFaces(IRecognizable[] recognizables, RecognizableFace[] faces)
    throws Exception
  {
    // Every subject and face is checked before DetRecLib is called, so a single encrypted template
    // fails the whole comparison and nothing is compared.
    for (IRecognizable recognizable : recognizables) {
      if (recognizable.getVersion() == 2) {
        throw new Exception("One or more of the subject face templates are encrypted. Please decrypt all face templates before submitting them for face recognition.");
      }
    }
    for (RecognizableFace face : faces) {
      if (face.getVersion() == 2) {
        throw new Exception("One or more of the face templates are encrypted. Please decrypt all face templates before submitting them for face recognition.");
      }
    }
    return this.detRecLib.compareSubjectFacesToFaces(recognizables, faces);
  }
  
  public RecognizableFace[] createRecognizableFacesFromFaces(final Face[] faces, VerIDImage image)
    throws Exception
  {
    return ImageProcessorService.processImageAndRun(image, this.imageProcessors, new ImageProcessorService.ImageRunnable<RecognizableFace[]>()
    {
      public RecognizableFace[] defaultResult()
      {
        return new RecognizableFace[0];
      }
      
      // Every result from run is reported as done, and defaultResult supplies an empty array.
      public boolean isDone(RecognizableFace[] recognizableFaces)
      {
        return true;
      }
      
      public RecognizableFace[] run(FaceDetectionImage detectionImage)
        throws Exception
      {
        // There is one template per input face in the same order, so result index i belongs to
        // faces[i]. An empty faces array yields an empty result.
        RecognizableFace[] recognizableFaces = new RecognizableFace[faces.length];
        for (int i = 0; i < faces.length; i++) {
          recognizableFaces[i] = FaceRecognition.this.detRecLib.extractTemplateFromFace(faces[i], detectionImage);
        }
        return recognizableFaces;
      }
    });
  }
  
  public float getAuthenticationThreshold()
  {
    return this.authenticationThreshold;
  }
  
  public IImageProcessorService[] getImageProcessors()
  {
    return this.imageProcessors;
  }
  
  public float getMaxAuthenticationScore()
  {
    // A fixed value that does not follow changes to authenticationThreshold.
    return 5.4F;
  }
  
  public float[] getRawFaceTemplate(RecognizableFace face)
    throws Exception
  {
    if (face.getVersion() == 2) {
      throw new Exception("The face template isencrypted. Please decrypt the face template before attempting to get the raw face template.");
    }
    return this.detRecLib.getRawFaceTemplate(face);
  }
  
  public void setAuthenticationThreshold(float authenticationThreshold)
  {
    this.authenticationThreshold = authenticationThreshold;
  }
  
  public void setImageProcessors(IImageProcessorService[] imageProcessors)
  {
    // Unlike the constructor, which stores whatever it is given, the setter rejects a null or
    // empty processor array.
    if ((imageProcessors == null) || (imageProcessors.length == 0)) {
      throw new IllegalArgumentException();
    }
    this.imageProcessors = imageProcessors;
  }
}
